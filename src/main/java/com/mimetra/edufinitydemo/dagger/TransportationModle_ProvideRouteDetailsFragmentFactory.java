/*
 * Supplies a RouteDetailsFragment for injection by calling the module's
 * provideRouteDetailsFragment on each get(). It needs no dependency beyond the module.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's provideRouteDetailsFragment binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideRouteDetailsFragmentFactory implements Factory<RouteDetailsFragment> {
  private final TransportationModle module;

  public TransportationModle_ProvideRouteDetailsFragmentFactory(TransportationModle module) {
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteDetailsFragment get() {
    // A null fragment throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideRouteDetailsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteDetailsFragment> create(TransportationModle module) {
    return new TransportationModle_ProvideRouteDetailsFragmentFactory(module);
  }
}
