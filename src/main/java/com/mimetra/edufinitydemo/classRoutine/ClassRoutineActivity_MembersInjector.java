/*
 * Implements Dagger's MembersInjector to fill ClassRoutineActivity's webService and retrofit
 * fields from two providers. injectMembers asks each provider for a value when it is called and
 * writes it straight into the package-visible fields. The static helpers set one field each, and
 * create wraps the constructor.
 */
package com.mimetra.edufinitydemo.classRoutine;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClassRoutineActivity_MembersInjector 
         implements MembersInjector<ClassRoutineActivity> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public ClassRoutineActivity_MembersInjector(
             Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    // Checked only when the JVM runs with assertions on; without them, a null provider fails
    // later, at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    }
         public static MembersInjector<ClassRoutineActivity> create(
             Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    return new ClassRoutineActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }
         @Override
  public void injectMembers(ClassRoutineActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
    }
         /**
          * Sets only webService and skips the null check that injectMembers does, so a null
          * instance fails on the field write.
          */
         public static void injectWebService(
             ClassRoutineActivity instance, Provider<WebService> webServiceProvider) {  
    instance.webService = webServiceProvider.get();
    }
         public static void injectRetrofit(
             ClassRoutineActivity instance, Provider<Retrofit> retrofitProvider) {  
    instance.retrofit = retrofitProvider.get();
    }
}
