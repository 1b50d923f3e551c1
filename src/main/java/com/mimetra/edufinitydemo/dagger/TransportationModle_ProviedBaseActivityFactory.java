/*
 * Supplies BaseActivity instances to the injection graph by calling proviedBaseActivity on the
 * held TransportationModle each time get runs, and rejects a null result.
 */
package com.mimetra.edufinitydemo.dagger;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated-style factory for the module's proviedBaseActivity binding; scoping comes from the component.
 */
public final class TransportationModle_ProviedBaseActivityFactory implements Factory<BaseActivity> {
  private final TransportationModle module;

  public TransportationModle_ProviedBaseActivityFactory(TransportationModle module) {
    // Java assertions run only when enabled at runtime; otherwise a null module is stored and get
    // fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.proviedBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(TransportationModle module) {
    return new TransportationModle_ProviedBaseActivityFactory(module);
  }
}
