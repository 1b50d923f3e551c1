/*
 * Sets CceEntryActivity's webService field from a Dagger Provider, taking a value from the
 * provider on each injection.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CceEntryActivity_MembersInjector implements MembersInjector<CceEntryActivity> {
  private final Provider<WebService> webServiceProvider;

  public CceEntryActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert is only checked when assertions are enabled, so a null provider can otherwise
    // pass through here.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<CceEntryActivity> create(Provider<WebService> webServiceProvider) {
    return new CceEntryActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CceEntryActivity instance) {
    // A null target fails immediately with a message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  /**
   * A static form of the same field write, without the null check on the instance.
   */
  public static void injectWebService(
      CceEntryActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
