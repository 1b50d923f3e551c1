/*
 * Supplies the FragmentManager by first getting the BaseActivity from its provider, then asking
 * the module for that activity's support FragmentManager. A null result is rejected with a
 * NullPointerException.
 */
package com.mimetra.edufinitydemo.dagger;

import android.support.v4.app.FragmentManager;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationModle_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final TransportationModle module;
  private final Provider<BaseActivity> baseActivityProvider;

  public TransportationModle_ProvideFragmentManagerFactory(TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this assert is skipped unless assertions are enabled.
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public FragmentManager get() {  
    // The activity is looked up again on every call, and only the FragmentManager result is
    // null-checked here.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(baseActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(TransportationModle module, Provider<BaseActivity> baseActivityProvider) {  
    return new TransportationModle_ProvideFragmentManagerFactory(module, baseActivityProvider);
  }
}
