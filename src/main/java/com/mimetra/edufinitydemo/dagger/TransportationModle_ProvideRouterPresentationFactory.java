/*
 * Supplies a RoutePresentation for injection by calling the module's provideRouterPresentation on
 * each get(). It needs no dependency beyond the module.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's provideRouterPresentation binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideRouterPresentationFactory implements Factory<RoutePresentation> {
  private final TransportationModle module;

  public TransportationModle_ProvideRouterPresentationFactory(TransportationModle module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RoutePresentation get() {
    // A null presentation from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideRouterPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutePresentation> create(TransportationModle module) {
    return new TransportationModle_ProvideRouterPresentationFactory(module);
  }
}
