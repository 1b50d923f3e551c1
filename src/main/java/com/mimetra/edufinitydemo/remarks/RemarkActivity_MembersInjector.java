/*
 * Sets RemarkActivity.webService from its provider. injectMembers rejects a null activity with an
 * explicit exception, and the static injectWebService does the same assignment without that check.
 * The provider is asked again on every call.
 */
package com.mimetra.edufinitydemo.remarks;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
  private final Provider<WebService> webServiceProvider;

  public RemarkActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // This assert only runs when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<RemarkActivity> create(Provider<WebService> webServiceProvider) {
    return new RemarkActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(RemarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(RemarkActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
