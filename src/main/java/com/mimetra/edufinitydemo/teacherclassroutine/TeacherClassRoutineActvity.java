/*
 * Shows the teacher's timetable as seven swipeable day pages. onCreate inflates the layout into
 * the BaseActivity container, injects its dependencies and calls loadRoutine. loadRoutine fetches
 * the week off the main thread, then on the main thread builds a new pager adapter whose pages all
 * share the one reply. The refresh menu item runs loadRoutine again and replaces the adapter each
 * time.
 */
package com.mimetra.edufinitydemo.teacherclassroutine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.edufinitydemo.teacherclassroutine.model.TeacherRoutineDetailData;
import com.mimetra.edufinitydemo.utils.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The teacher's weekly routine: one tab per weekday, each a ClassRoutineDetail of that day's
 * periods; today's tab is selected.
 */
public class TeacherClassRoutineActvity extends BaseActivity {

    /**
     * The order matches Calendar.DAY_OF_WEEK minus one (SUNDAY is 1), so one index serves as pager
     * position, tab title and day name.
     */
    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    @Inject
    WebService webService;

    @Inject
    @Named("acedemicYear")
    String acedemicYear;

    @Inject
    @Named("teacherId")
    String teacherId;

    @Inject
    BaseActivity baseActivity;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_teacher_class_routine, null, false);
        flContainer.addView(view, 0);
        // Injection must come before loadRoutine, which reads webService, both ids and
        // baseActivity.
        getDeps().inject(this);
        viewPager = (ViewPager) view.findViewById(R.id.teacherRoutinePager);
        tabLayout = (TabLayout) view.findViewById(R.id.teacherRoutineTabs);
        // The views are looked up first because the subscriber's onNext writes to viewPager and
        // tabLayout.
        loadRoutine();
    }

    private void loadRoutine() {
        // onCompleted and onError both hide the dialog, so it goes away however the request ends,
        // including a reply with no body.
        baseActivity.showProgressDialog("Class Routine", AppConstants.LOADING);
        // The request runs on the io scheduler and the callbacks arrive on the main thread, where
        // the pager and tabs may be changed.
        webService.getTeacherClassRoutine(acedemicYear, teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<TeacherRoutineDetailData>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        showSnackBar("Class routine could not be loaded");
                    }

                    @Override
                    public void onNext(Response<TeacherRoutineDetailData> response) {
                        if (response.body() == null) {
                            showSnackBar("Class routine could not be loaded");
                            return;
                        }
                        // Wraps the single reply in a one-element list; every page receives this
                        // same list and picks its day by name and position.
                        final ArrayList<TeacherRoutineDetailData> routine = new ArrayList<>();
                        routine.add(response.body());
                        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // For example, position 2 gives
                                // ClassRoutineDetail.getInstance(routine, "Tuesday", "2").
                                return ClassRoutineDetail.getInstance(routine, DAYS[position], String.valueOf(position));
                            }

                            @Override
                            public int getCount() {
                                return DAYS.length;
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return DAYS[position];
                            }
                        });
                        // Runs after setAdapter, so the tabs take their titles from getPageTitle.
                        tabLayout.setupWithViewPager(viewPager);
                        // Selects today's page: on a Wednesday DAY_OF_WEEK is 4, so page 3 is
                        // shown.
                        viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reloads and consumes the event; any other item falls through to BaseActivity.
        if (item.getItemId() == R.id.refresh) {
            loadRoutine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. It passes this class, this screen's menu item id
        // and true to the BaseActivity setters.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_class_routine);
        setToggleMenuVisibility(true);
    }
}
