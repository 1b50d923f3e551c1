/*
 * Dagger members injector that fills the webService and retrofit fields of an already built
 * ReminderPresenter from two providers. injectMembers takes a value from each provider on every
 * call, so the provider's own scoping decides whether instances are shared.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderPresenter_MembersInjector implements MembersInjector<ReminderPresenter> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later in get().
   */
  public ReminderPresenter_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReminderPresenter> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new ReminderPresenter_MembersInjector(webServiceProvider, retrofitProvider);
  }

  /**
   * Rejects a null target before touching any field, so neither field is set on failure.
   */
  @Override
  public void injectMembers(ReminderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Per-field helpers that set one field with no null check on the instance; a null instance gives
   * a NullPointerException.
   */
  public static void injectWebService(
      ReminderPresenter instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      ReminderPresenter instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}
