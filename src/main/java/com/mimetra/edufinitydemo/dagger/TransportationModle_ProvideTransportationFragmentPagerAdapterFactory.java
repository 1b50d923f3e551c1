/*
 * Supplies a TransportationFragmentPagerAdapter for injection. get() takes a FragmentManager from
 * its provider and passes it to the module's provideTransportationFragmentPagerAdapter.
 */
package com.mimetra.edufinitydemo.dagger;

import android.support.v4.app.FragmentManager;

import com.mimetra.edufinitydemo.transportation.TransportationFragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory for the module's provideTransportationFragmentPagerAdapter binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideTransportationFragmentPagerAdapterFactory implements Factory<TransportationFragmentPagerAdapter> {
  private final TransportationModle module;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public TransportationModle_ProvideTransportationFragmentPagerAdapterFactory(TransportationModle module, Provider<FragmentManager> fragmentManagerProvider) {
    // These asserts apply only with assertions enabled; a null module or provider otherwise fails
    // when get() runs.
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TransportationFragmentPagerAdapter get() {
    // The FragmentManager is fetched on every call, so the module receives whatever the provider
    // returns at that moment. A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTransportationFragmentPagerAdapter(fragmentManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportationFragmentPagerAdapter> create(TransportationModle module, Provider<FragmentManager> fragmentManagerProvider) {
    return new TransportationModle_ProvideTransportationFragmentPagerAdapterFactory(module, fragmentManagerProvider);
  }
}
