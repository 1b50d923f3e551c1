/*
 * Fills the webService and retrofit fields of an AddFeedbackDialog from two providers, asking each
 * provider for a fresh value on every injection. The constructor asserts both providers are
 * non-null, a check that runs only with assertions enabled, and create is a static factory for the
 * same object.
 */
package com.mimetra.edufinitydemo.feedback.dialog;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFeedbackDialog_MembersInjector implements MembersInjector<AddFeedbackDialog> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AddFeedbackDialog_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AddFeedbackDialog> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AddFeedbackDialog_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AddFeedbackDialog instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Each static helper sets one field alone, for callers that inject the fields separately.
   */
  public static void injectWebService(
      AddFeedbackDialog instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AddFeedbackDialog instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
