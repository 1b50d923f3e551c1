/*
 * Fills the five injected fields of the transportation screen from Dagger providers. The
 * constructor, or create, receives one provider per field. injectMembers then calls get on each
 * provider and assigns the result. The static inject methods each set a single field from a given
 * provider. Whether get returns a new or a shared instance depends on how that provider is scoped.
 */
package com.mimetra.edufinitydemo.transportation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportationActivity_MembersInjector implements MembersInjector<TransportationActivity> {
  private final Provider<TransportationFragmentPagerAdapter> adapterProvider;
  private final Provider<TransportationPresentation> presenterProvider;
  private final Provider<WebService> webServiceProvider;
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<MaterialDialog> progressDialogProvider;

  public TransportationActivity_MembersInjector(
      Provider<TransportationFragmentPagerAdapter> adapterProvider,
      Provider<TransportationPresentation> presenterProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<MaterialDialog> progressDialogProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException at its first get.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
    assert progressDialogProvider != null;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<TransportationActivity> create(
      Provider<TransportationFragmentPagerAdapter> adapterProvider,
      Provider<TransportationPresentation> presenterProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<MaterialDialog> progressDialogProvider) {
    return new TransportationActivity_MembersInjector(
        adapterProvider, presenterProvider, webServiceProvider, baseActivityProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(TransportationActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks every provider again, so injecting the same activity twice
    // overwrites all five fields with whatever get returns the second time.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null. A null instance
   * fails with NullPointerException at the assignment.
   */
  public static void injectAdapter(
      TransportationActivity instance,
      Provider<TransportationFragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      TransportationActivity instance,
      Provider<TransportationPresentation> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectWebService(
      TransportationActivity instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TransportationActivity instance,
      Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectProgressDialog(
      TransportationActivity instance,
      Provider<MaterialDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}
