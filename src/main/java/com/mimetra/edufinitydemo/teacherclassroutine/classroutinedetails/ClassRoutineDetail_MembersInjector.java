/*
 * Fills ClassRoutineDetail's three @Inject fields from Dagger providers. A component builds it
 * through create, passing one provider per field; injectMembers then takes one value from each
 * provider and writes it into the fragment. The static inject methods do the same for a single
 * field each. The fields are assigned directly from this package, so they must stay non-private in
 * ClassRoutineDetail.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoutineDetail_MembersInjector implements MembersInjector<ClassRoutineDetail> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DefaultItemAnimator> defaultItemAnimatorProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public ClassRoutineDetail_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DefaultItemAnimator> defaultItemAnimatorProvider,
      Provider<BaseActivity> baseActivityProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, at the first get() call.
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert defaultItemAnimatorProvider != null;
    this.defaultItemAnimatorProvider = defaultItemAnimatorProvider;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<ClassRoutineDetail> create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DefaultItemAnimator> defaultItemAnimatorProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new ClassRoutineDetail_MembersInjector(
        layoutManagerProvider, defaultItemAnimatorProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(ClassRoutineDetail instance) {
    // Fails with a clear message instead of a bare exception on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared object depends on the provider's scope in the
    // component.
    instance.layoutManager = layoutManagerProvider.get();
    instance.defaultItemAnimator = defaultItemAnimatorProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Single-field helpers that let a caller inject one field without going through injectMembers.
   */
  public static void injectLayoutManager(
      ClassRoutineDetail instance, Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectDefaultItemAnimator(
      ClassRoutineDetail instance, Provider<DefaultItemAnimator> defaultItemAnimatorProvider) {
    instance.defaultItemAnimator = defaultItemAnimatorProvider.get();
  }

  public static void injectBaseActivity(
      ClassRoutineDetail instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}
