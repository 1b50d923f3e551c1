/*
 * Sets GoogleFragment's three @Inject fields under Dagger's MembersInjector contract. The
 * constructor keeps one Provider per field. injectMembers calls get() on each provider and assigns
 * the result, and each static inject method does the same for a single field. Whether get() gives
 * a new or a shared object depends on how each provider is bound.
 */
package com.mimetra.edufinitydemo.transportation.routes.googleMapFragment;

import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleFragment_MembersInjector implements MembersInjector<GoogleFragment> {
  private final Provider<MarkerOptions> markerOptionsProvider;

  private final Provider<RoutePresentation> presentationProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public GoogleFragment_MembersInjector(
      Provider<MarkerOptions> markerOptionsProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // These null checks only run when the JVM has assertions enabled. Without them, a null
    // provider is stored and throws NullPointerException on its first get().
    assert markerOptionsProvider != null;
    this.markerOptionsProvider = markerOptionsProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<GoogleFragment> create(
      Provider<MarkerOptions> markerOptionsProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new GoogleFragment_MembersInjector(
        markerOptionsProvider, presentationProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(GoogleFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.markerOptions = markerOptionsProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * These static helpers set one field without needing an injector instance, calling get() on the
   * given provider each time.
   */
  public static void injectMarkerOptions(
      GoogleFragment instance, Provider<MarkerOptions> markerOptionsProvider) {
    instance.markerOptions = markerOptionsProvider.get();
  }

  public static void injectPresentation(
      GoogleFragment instance, Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
  }

  public static void injectBaseActivity(
      GoogleFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
