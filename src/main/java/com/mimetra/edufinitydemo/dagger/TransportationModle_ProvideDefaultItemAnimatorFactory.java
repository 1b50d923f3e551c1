/*
 * Supplies DefaultItemAnimator by calling the module's provideDefaultItemAnimator on every get(),
 * and throws a NullPointerException if the module returns null.
 */
package com.mimetra.edufinitydemo.dagger;

import android.support.v7.widget.DefaultItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideDefaultItemAnimatorFactory implements Factory<DefaultItemAnimator> {
  private final TransportationModle module;

  public TransportationModle_ProvideDefaultItemAnimatorFactory(TransportationModle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DefaultItemAnimator get() {  
    return Preconditions.checkNotNull(
        module.provideDefaultItemAnimator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same assertion on the module.
   */
  public static Factory<DefaultItemAnimator> create(TransportationModle module) {  
    return new TransportationModle_ProvideDefaultItemAnimatorFactory(module);
  }
}
