/*
 * Sets RouteDetailsFragment's three @Inject fields under Dagger's MembersInjector contract.
 * Providers for GoogleFragment, RoutePresentation and BaseActivity are fixed at construction.
 * injectMembers asks each provider for a value and assigns it, and the static inject methods do
 * this one field at a time. Whether the GoogleFragment set here is the same instance used
 * elsewhere depends on that provider's binding.
 */
package com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteDetailsFragment_MembersInjector implements MembersInjector<RouteDetailsFragment> {
  private final Provider<GoogleFragment> googleFragmentProvider;

  private final Provider<RoutePresentation> presentationProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public RouteDetailsFragment_MembersInjector(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // These checks only run with assertions enabled. Otherwise a null provider is kept and throws
    // NullPointerException on its first get().
    assert googleFragmentProvider != null;
    this.googleFragmentProvider = googleFragmentProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<RouteDetailsFragment> create(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new RouteDetailsFragment_MembersInjector(
        googleFragmentProvider, presentationProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(RouteDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes three get() calls, so injecting the same target twice replaces all three
    // fields with whatever the providers return the second time.
    instance.googleFragment = googleFragmentProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectGoogleFragment(
      RouteDetailsFragment instance, Provider<GoogleFragment> googleFragmentProvider) {
    instance.googleFragment = googleFragmentProvider.get();
  }

  public static void injectPresentation(
      RouteDetailsFragment instance, Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
  }

  public static void injectBaseActivity(
      RouteDetailsFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
