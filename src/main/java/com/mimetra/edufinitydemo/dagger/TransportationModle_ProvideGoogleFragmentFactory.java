/*
 * Supplies GoogleFragment by calling the module's provideGoogleFragment on every get(), and turns
 * a null result into a NullPointerException with a fixed message.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideGoogleFragmentFactory implements Factory<GoogleFragment> {
  private final TransportationModle module;

  public TransportationModle_ProvideGoogleFragmentFactory(TransportationModle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleFragment get() {  
    // The module method itself constructs a new fragment; this factory adds no reuse of its own.
    return Preconditions.checkNotNull(
        module.provideGoogleFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleFragment> create(TransportationModle module) {  
    return new TransportationModle_ProvideGoogleFragmentFactory(module);
  }
}
