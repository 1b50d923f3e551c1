/*
 * Fills the fragment's webService and retrofit fields from two providers. The fragment's
 * onCreateView reaches injectMembers through the activity's component, and each static inject
 * method sets one field.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemaningAssignmentListFragment_MembersInjector
    implements MembersInjector<RemaningAssignmentListFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RemaningAssignmentListFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    // Java assertions run only when they are enabled, for example with -ea, so a null provider is
    // caught here only in that case.
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RemaningAssignmentListFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new RemaningAssignmentListFragment_MembersInjector(
        webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(RemaningAssignmentListFragment instance) {
    // A null instance is rejected up front with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one WebService depends on how
    // the provider is scoped.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      RemaningAssignmentListFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      RemaningAssignmentListFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
