/*
 * Fills StudentListActivity's webService field from a Dagger provider. injectMembers takes one
 * instance from the provider on each call and rejects a null activity. The static helper makes the
 * same assignment without that null check.
 */
package com.mimetra.edufinitydemo.remarks.studentlist;

import com.mimetra.edufinitydemo.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListActivity_MembersInjector implements MembersInjector<StudentListActivity> {
  private final Provider<WebService> webServiceProvider;

  public StudentListActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later at get().
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<StudentListActivity> create(Provider<WebService> webServiceProvider) {
      return new StudentListActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(StudentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which works only because it is not private.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(StudentListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
