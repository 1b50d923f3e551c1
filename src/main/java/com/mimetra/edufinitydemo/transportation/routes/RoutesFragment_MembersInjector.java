/*
 * Fills RoutesFragment's four injected fields from Dagger providers. A Dagger component builds it
 * through create and calls injectMembers, which RoutesFragment triggers from onCreateView. Each
 * static inject method fills one field alone. Every assignment calls the provider's get, so
 * whether the fragment receives a shared or a new instance depends on how each provider is scoped.
 */
package com.mimetra.edufinitydemo.transportation.routes;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  /**
   * Each field holds one provider for one field of RoutesFragment, and is fixed once constructed.
   */
  private final Provider<GoogleFragment> googleFragmentProvider;
  
  private final Provider<RouteDetailsFragment> routeDetailsFragmentProvider;
  
  private final Provider<RoutePresentation> presentationProvider;
  
  private final Provider<BaseActivity> baseActivityProvider;
  
  public RoutesFragment_MembersInjector(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RouteDetailsFragment> routeDetailsFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert googleFragmentProvider != null;
    this.googleFragmentProvider = googleFragmentProvider;
    assert routeDetailsFragmentProvider != null;
    this.routeDetailsFragmentProvider = routeDetailsFragmentProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<RoutesFragment> create(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RouteDetailsFragment> routeDetailsFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {  
      return new RoutesFragment_MembersInjector(
          googleFragmentProvider,
          routeDetailsFragmentProvider,
          presentationProvider,
          baseActivityProvider);
  }

  @Override
  public void injectMembers(RoutesFragment instance) {
    // A null fragment is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so a provider that throws leaves the fields after it
    // unset.
    instance.googleFragment = googleFragmentProvider.get();
    instance.routeDetailsFragment = routeDetailsFragmentProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
    
  }

  /**
   * Sets a single field, calling the provider's get each time.
   */
  public static void injectGoogleFragment(RoutesFragment instance, 
    Provider<GoogleFragment> googleFragmentProvider) {
    instance.googleFragment = googleFragmentProvider.get();
    }

  public static void injectRouteDetailsFragment(RoutesFragment instance, 
    Provider<RouteDetailsFragment> routeDetailsFragmentProvider) {
    instance.routeDetailsFragment = routeDetailsFragmentProvider.get();
    }

  public static void injectPresentation(RoutesFragment instance, 
    Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
    }

  public static void injectBaseActivity(RoutesFragment instance, 
    Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
    }
}
