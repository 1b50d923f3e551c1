/*
 * Dagger member injector that fills FeedbackActivity.webService from a Provider<WebService>.
 * injectMembers rejects a null activity, while the static injectWebService writes the field
 * without that check.
 */
package com.mimetra.edufinitydemo.feedback;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected WebService of FeedbackActivity from its provider.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<WebService> webServiceProvider;

  public FeedbackActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails
    // later, at the first get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<WebService> webServiceProvider) {
    return new FeedbackActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      FeedbackActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
