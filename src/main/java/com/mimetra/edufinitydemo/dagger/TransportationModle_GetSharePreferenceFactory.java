/*
 * Supplies SharedPreferences by calling the module's getSharePreference on every get(). A null
 * result is rejected with a NullPointerException that carries the fixed message.
 */
package com.mimetra.edufinitydemo.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_GetSharePreferenceFactory implements Factory<SharedPreferences> {
  private final TransportationModle module;

  public TransportationModle_GetSharePreferenceFactory(TransportationModle module) {
    // The assert runs only when Java assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    return Preconditions.checkNotNull(
        module.getSharePreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(TransportationModle module) {  
    return new TransportationModle_GetSharePreferenceFactory(module);
  }
}
