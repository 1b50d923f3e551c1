/*
 * Provides a String from TransportationModle.TeacherId and feeds it the SharedPreferences that a
 * second provider supplies. Both dependencies are held from construction. On every request, get
 * pulls the preferences anew and calls the module again, so nothing is cached between calls.
 */
package com.mimetra.edufinitydemo.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated-style factory for the module's TeacherId binding; scoping comes from the component.
 */
public final class TransportationModle_TeacherIdFactory implements Factory<String> {
  private final TransportationModle module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TransportationModle_TeacherIdFactory(TransportationModle module, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // Preconditions.checkNotNull turns a null id into a NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(
        module.TeacherId(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(TransportationModle module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TransportationModle_TeacherIdFactory(module, sharedPreferencesProvider);
  }
}
