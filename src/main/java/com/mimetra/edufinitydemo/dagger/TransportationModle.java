/*
 * Dagger module that wraps one BaseActivity given at construction and supplies it, its support
 * FragmentManager, pager and list adapters, presenters, fragments, progress dialogs, shared
 * preferences and two strings read from them. Every provider is @Singleton, so within one
 * component each object is built on first request and then reused. @Named qualifiers separate the
 * five MaterialDialog bindings (one unqualified) and the two String bindings.
 */
package com.mimetra.edufinitydemo.dagger;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;
import com.mimetra.edufinitydemo.transportation.TransportationFragmentPagerAdapter;
import com.mimetra.edufinitydemo.transportation.TransportationPresentation;
import com.mimetra.edufinitydemo.transportation.routes.RoutePresentation;
import com.mimetra.edufinitydemo.transportation.routes.RoutesFragment;
import com.mimetra.edufinitydemo.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class TransportationModle {
/**
 * Used directly by the dialog providers as their context. Other providers receive the same object
 * through the BaseActivity binding.
 */
BaseActivity baseActivity;

    public TransportationModle(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }
    @Provides
    @Singleton
    public BaseActivity proviedBaseActivity(){
        return baseActivity;
    }
    @Provides
    @Singleton
    public FragmentManager provideFragmentManager(BaseActivity baseActivity){
        return baseActivity.getSupportFragmentManager();
    }
    @Provides
    @Singleton
    public TransportationFragmentPagerAdapter provideTransportationFragmentPagerAdapter (FragmentManager fragmentManager){
        return new TransportationFragmentPagerAdapter(fragmentManager);
    }
    @Provides
    @Singleton
    public TransportationPresentation provideTransportationPresenter (){
        return new TransportationPresentation();
    }
    @Provides
    @Singleton
    public RoutePresentation provideRouterPresentation(){
        return new RoutePresentation();
    }
    @Provides
    @Singleton
    public GoogleFragment provideGoogleFragment(){
        return new GoogleFragment();
    }
    @Provides
    @Singleton
    public RoutesFragment provideRouteFragment(){
        return new RoutesFragment();
    }
    @Provides
    @Singleton
    public com.mimetra.edufinitydemo.transportation.routes.routesDetailsFragment.RouteDetailsFragment provideRouteDetailsFragment(){
        return new RouteDetailsFragment();
    }
    @Provides
    @Singleton
    public MaterialDialog provideMaterialDialog(){
        // Built once per component, with the module's activity as context and a fixed title and
        // message; every injection point that asks for an unqualified MaterialDialog shares this
        // one object.
        MaterialDialog materialDialog = DialogUtil.runProgressDialog(baseActivity,"Transportation","Updating Transportation ....");
        return materialDialog;
    }
    @Provides
    @Singleton
    @Named("MaterialDialogForTeacherAttendance")
    public MaterialDialog provideMaterialDialogss(){
        // Injection points must use exactly the same @Named string; a name that matches no binding
        // is reported as a missing binding when the project is built.
        MaterialDialog materialDialog = DialogUtil.runProgressDialog(baseActivity,"Attedance","Updating Attendance...");
        return materialDialog;
    }
    @Provides
    @Singleton
    @Named("MaterialDialogForTeacher")
    public MaterialDialog provideMaterialDialogForTeacherProfile(){
        MaterialDialog materialDialog = DialogUtil.runProgressDialog(baseActivity,"Teacher Profile","Updated Teacher Profile");
        return materialDialog;
    }
    @Provides
    @Singleton
    @Named("dataPosting")
    public MaterialDialog provideMaterialDialogs(){
        // The "dataPosting" dialog is a separate singleton from the other dialogs, even though all
        // of them share the same type.
        MaterialDialog materialDialog = DialogUtil.runProgressDialog(baseActivity,"Saving data on Server","Saving.........");
        return materialDialog;
    }
    @Provides
    @Singleton
    @Named("MaterialDialogForTeacherAssignment")
    public MaterialDialog provideMaterialDialogForTeacherAssignment(){
        MaterialDialog materialDialog = DialogUtil.runProgressDialog(baseActivity,"Assignment","Updating data");
        return materialDialog;
    }
    @Provides
    @Singleton
    public SharedPreferences getSharePreference() {
        // Comes from SharedPreferenceUtil rather than from the wrapped activity, and feeds the two
        // @Named String providers below.
        return SharedPreferenceUtil.getDefaultSharedPreference();
    }
    @Named("teacherId")
    @Provides
    @Singleton
    public String TeacherId(SharedPreferences sharedPreferences){
        // When "teacher_id" is absent, this returns the four-letter string "null", not a Java
        // null. Because the binding is a singleton, the value is read once, and later changes to
        // the preference are not seen through this component.
        return sharedPreferences.getString("teacher_id", "null");
    }
    @Named("acedemicYear")
    @Provides
    @Singleton
    public String getAcedemicYear(SharedPreferences sharedPreferences){
        // When the key is absent, this returns an empty string. Like teacherId, it is read once
        // and then kept for the life of the component.
        return sharedPreferences.getString("ACADEMIC_YEAR_ID","");
    }
    @Provides
    @Singleton
    public MarkerOptions proviedMarkerOption(){
        return new MarkerOptions();
    }
    @Provides
    @Singleton
    public MyRecyclerViewAdapter myRecyclerView(){
        return new MyRecyclerViewAdapter();
    }
    @Provides
    @Singleton
    public LinearLayoutManager provideMyLayoutManager(BaseActivity baseActivity){
        // A single shared LinearLayoutManager; RecyclerView accepts a LayoutManager that is
        // attached to only one RecyclerView at a time.
        return new LinearLayoutManager(baseActivity);
    }
    @Provides
    @Singleton
    public DefaultItemAnimator provideDefaultItemAnimator(){
        return new DefaultItemAnimator();
    }
}
