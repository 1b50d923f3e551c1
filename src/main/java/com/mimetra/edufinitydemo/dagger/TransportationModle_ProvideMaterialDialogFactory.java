/*
 * Supplies a MaterialDialog for injection by calling the module's provideMaterialDialog on each
 * get(). create is the static way to build this factory.
 */
package com.mimetra.edufinitydemo.dagger;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's provideMaterialDialog binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideMaterialDialogFactory implements Factory<MaterialDialog> {
  private final TransportationModle module;

  public TransportationModle_ProvideMaterialDialogFactory(TransportationModle module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MaterialDialog get() {
    // A null dialog from the module is rejected with NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        module.provideMaterialDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaterialDialog> create(TransportationModle module) {
    return new TransportationModle_ProvideMaterialDialogFactory(module);
  }
}
