/*
 * Fills the four @Inject fields of AttendanceStudentListActivity from Dagger Providers. The
 * constructor, or the static create factory, stores one Provider per field. injectMembers then
 * calls get on each Provider, so each injection asks anew, and whether it gets a shared or a fresh
 * object depends on how that provider is bound. The static inject helpers each set one field the
 * same way.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceStudentListActivity_MembersInjector
        implements MembersInjector<AttendanceStudentListActivity> {
    private final Provider<BaseActivity> baseActivityProvider;
    private final Provider<WebService> webServiceProvider;
    private final Provider<String> acedemicYearIdProvider;
    private final Provider<String> teacherIdProvider;

    public AttendanceStudentListActivity_MembersInjector(
            Provider<BaseActivity> baseActivityProvider,
            Provider<WebService> webServiceProvider,
            Provider<String> acedemicYearIdProvider,
            Provider<String> teacherIdProvider) {
        // The assert statements only check when assertions are enabled at runtime; otherwise a
        // null provider is kept and fails later, when injectMembers calls get.
        assert baseActivityProvider != null;
        this.baseActivityProvider = baseActivityProvider;
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert acedemicYearIdProvider != null;
        this.acedemicYearIdProvider = acedemicYearIdProvider;
        assert teacherIdProvider != null;
        this.teacherIdProvider = teacherIdProvider;
    }

    public static MembersInjector<AttendanceStudentListActivity> create(
            Provider<BaseActivity> baseActivityProvider,
            Provider<WebService> webServiceProvider,
            Provider<String> acedemicYearIdProvider,
            Provider<String> teacherIdProvider) {
        return new AttendanceStudentListActivity_MembersInjector(
                baseActivityProvider, webServiceProvider, acedemicYearIdProvider, teacherIdProvider);
    }

    @Override
    public void injectMembers(AttendanceStudentListActivity instance) {
        // A null target is rejected up front with a clear message instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.baseActivity = baseActivityProvider.get();
        instance.webService = webServiceProvider.get();
        // The two String fields each come from their own Provider, because the activity tells them
        // apart by the qualifiers @Named("acedemicYear") and @Named("teacherId").
        instance.acedemicYearId = acedemicYearIdProvider.get();
        instance.teacherId = teacherIdProvider.get();
    }

    /**
     * Each static helper injects one field by itself from an explicitly passed provider; unlike
     * injectMembers, it does not check instance for null.
     */
    public static void injectBaseActivity(
            AttendanceStudentListActivity instance, Provider<BaseActivity> baseActivityProvider) {
        instance.baseActivity = baseActivityProvider.get();
    }

    public static void injectWebService(
            AttendanceStudentListActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectAcedemicYearId(
            AttendanceStudentListActivity instance, Provider<String> acedemicYearIdProvider) {
        instance.acedemicYearId = acedemicYearIdProvider.get();
    }

    public static void injectTeacherId(
            AttendanceStudentListActivity instance, Provider<String> teacherIdProvider) {
        instance.teacherId = teacherIdProvider.get();
    }
}
