/*
 * Supplies a LinearLayoutManager for injection. get() takes a BaseActivity from its provider and
 * hands it to the module's provideMyLayoutManager.
 */
package com.mimetra.edufinitydemo.dagger;

import android.support.v7.widget.LinearLayoutManager;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory for the module's provideMyLayoutManager binding; scoping comes from the component.
 */
public final class TransportationModle_ProvideMyLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final TransportationModle module;
  private final Provider<BaseActivity> baseActivityProvider;

  public TransportationModle_ProvideMyLayoutManagerFactory(TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    // Both asserts are active only with assertions enabled; otherwise a null shows up at get().
    assert module != null;
    this.module = module;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The provider is asked for the activity on every get(), and the module is called again with
    // whatever it returns. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyLayoutManager(baseActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    return new TransportationModle_ProvideMyLayoutManagerFactory(module, baseActivityProvider);
  }
}
