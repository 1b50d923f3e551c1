/*
 * Dagger members injector for MarksEntryActivity that fills its webService and retrofit fields
 * from two providers. injectMembers throws NullPointerException for a null activity and otherwise
 * calls get() on both providers each time it runs. The static injectWebService and injectRetrofit
 * set a single field each with no null check. The fields are assigned directly, which works
 * because the injector is in the activity's package and the fields are package-private.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarksEntryActivity_MembersInjector implements MembersInjector<MarksEntryActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MarksEntryActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MarksEntryActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new MarksEntryActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MarksEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      MarksEntryActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      MarksEntryActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
