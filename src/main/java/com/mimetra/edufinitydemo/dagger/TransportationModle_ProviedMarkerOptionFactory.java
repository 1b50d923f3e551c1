/*
 * Hands MarkerOptions to the injection graph: each get call asks the held TransportationModle's
 * proviedMarkerOption for a result and throws if it is null.
 */
package com.mimetra.edufinitydemo.dagger;

import com.google.android.gms.maps.model.MarkerOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's proviedMarkerOption binding; scoping comes from the component.
 */
public final class TransportationModle_ProviedMarkerOptionFactory implements Factory<MarkerOptions> {
  private final TransportationModle module;

  public TransportationModle_ProviedMarkerOptionFactory(TransportationModle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarkerOptions get() {
    // Nothing is cached here, so two get calls make two module calls, and whether callers share
    // one MarkerOptions depends only on what proviedMarkerOption returns.
    return Preconditions.checkNotNull(
        module.proviedMarkerOption(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkerOptions> create(TransportationModle module) {
    return new TransportationModle_ProviedMarkerOptionFactory(module);
  }
}
