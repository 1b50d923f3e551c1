/*
 * Fills MiniNoticeFragment's webService and retrofit fields from two providers, calling get on
 * each provider once per injection. The static inject methods set one field each from a given
 * provider.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MiniNoticeFragment_MembersInjector implements MembersInjector<MiniNoticeFragment> {
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public MiniNoticeFragment_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // get on it throws NullPointerException later.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MiniNoticeFragment> create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
      return new MiniNoticeFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MiniNoticeFragment instance) {  
    // Rejects a null fragment before any provider is called.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(MiniNoticeFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(MiniNoticeFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
