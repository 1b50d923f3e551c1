/*
 * Supplies a TransportationPresentation for injection by calling the module's
 * provideTransportationPresenter on each get(). It needs no dependency beyond the module.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.transportation.TransportationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's provideTransportationPresenter binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideTransportationPresenterFactory implements Factory<TransportationPresentation> {
  private final TransportationModle module;

  public TransportationModle_ProvideTransportationPresenterFactory(TransportationModle module) {
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public TransportationPresentation get() {
    // A null presenter throws NullPointerException with this message instead of being handed to
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideTransportationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportationPresentation> create(TransportationModle module) {
    return new TransportationModle_ProvideTransportationPresenterFactory(module);
  }
}
