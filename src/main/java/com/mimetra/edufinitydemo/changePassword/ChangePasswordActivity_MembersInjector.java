/*
 * Implements Dagger's MembersInjector to set ChangePasswordActivity's two @Inject fields from
 * providers. create wraps the constructor. injectMembers takes a value from each provider at call
 * time and assigns it, while each static method sets one field alone. The fields are written
 * directly, so they must stay non-private.
 */
package com.mimetra.edufinitydemo.changePassword;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChangePasswordActivity_MembersInjector 
         implements MembersInjector<ChangePasswordActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public ChangePasswordActivity_MembersInjector(
             Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    }
         public static MembersInjector<ChangePasswordActivity> create(
             Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    return new ChangePasswordActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }
         @Override
  public void injectMembers(ChangePasswordActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
    }
         public static void injectWebService(
             ChangePasswordActivity instance, Provider<WebService> webServiceProvider) {  
    instance.webService = webServiceProvider.get();
    }
         public static void injectRetrofit(
             ChangePasswordActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
    }
}
