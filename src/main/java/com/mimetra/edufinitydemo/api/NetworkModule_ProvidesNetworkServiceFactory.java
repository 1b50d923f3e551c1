/*
 * Supplies the WebService: each get() first asks the Retrofit provider for an instance, passes it
 * to the module's providesNetworkService and returns the result, rejecting null with a
 * NullPointerException.
 */
package com.mimetra.edufinitydemo.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Generated-style factory for the module's providesNetworkService binding; the Retrofit comes from
 * its own provider on each get().
 */
public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<WebService> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The asserts only run when Java assertions are enabled; otherwise a null argument surfaces as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }
}
