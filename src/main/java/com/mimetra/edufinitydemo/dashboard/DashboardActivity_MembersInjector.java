/*
 * Dagger members injector that fills DashboardActivity's three @Inject fields from providers;
 * injectMembers sets all three at once, while each static inject method sets a single field. It
 * assigns the fields directly, which works because they are package-private and this class shares
 * the package.
 */
package com.mimetra.edufinitydemo.dashboard;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.dagger.Deps;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<Deps> depsProvider;
  private final Provider<WebService> webServiceProvider;
  private final Provider<Retrofit> retrofitProvider;

  public DashboardActivity_MembersInjector(
      Provider<Deps> depsProvider,
      Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider
    // surfaces later at get().
    assert depsProvider != null;
    this.depsProvider = depsProvider;  
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<Deps> depsProvider,
      Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {  
    return new DashboardActivity_MembersInjector(depsProvider, webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {  
    // A null target fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider; whether that yields a new or shared object
    // depends on the provider's binding.
    instance.deps = depsProvider.get();    instance.webService = webServiceProvider.get();    instance.retrofit = retrofitProvider.get();  }

  public static void injectDeps(DashboardActivity instance, Provider<Deps> depsProvider) {    instance.deps = depsProvider.get();
  }

  public static void injectWebService(DashboardActivity instance, Provider<WebService> webServiceProvider) {    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(DashboardActivity instance, Provider<Retrofit> retrofitProvider) {    instance.retrofit = retrofitProvider.get();
  }
}
