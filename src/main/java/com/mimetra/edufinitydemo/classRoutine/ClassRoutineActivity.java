/*
 * Shows the class routine as tabs in a ViewPager, filtered by grade and section spinners and
 * reloaded by a swipe. onCreate injects dependencies, takes two DAOs from the application's
 * DaoSession and builds a ClassRoutinePresenter with them. It then calls the presenter in a fixed
 * order: initViewPager, getData, loadData and onLoadTodayData. The presenter answers through the
 * View methods: saveAllClassRoutines keeps the full list, setGrades and setSection fill the
 * spinners, and setViewPager gives a filtered list to the pager adapter. Each spinner change sends
 * the full list and the current grade and section back to the presenter's onFilterChanged.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ClassRoutineActivity extends BaseActivity implements ClassRoutineContract.View, SwipeRefreshLayout.OnRefreshListener {
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.tabDays)
    TabLayout tabDays;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ClassRoutineContract.Listener mListener;
    /**
     * Full, unfiltered list from the presenter. saveAllClassRoutines swaps in a new list object,
     * so the pager adapter, built with the list present at initViewPager, sees later data only
     * through updateList.
     */
    private ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects = new ArrayList<>();

    /**
     * Both DAOs are handed to the presenter; the activity itself does not query them.
     */
    private ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private RoutineDataObjectDao routineDataObjectDao;

    private MaterialDialog progressDialog;

    /**
     * Text of the selected section and grade, empty until a spinner has items; both are sent with
     * every filter request.
     */
    private String currentSection = "";
    private String currentGrade = "";

    private ArrayAdapter<String> sectionAdapter;
    private ArrayAdapter<String> gradeAdapter;
    /**
     * Set by setData and passed to loadData; onRefresh overwrites section_id and role_id with the
     * selected spinner text.
     */
    String academic_year_id, access_token, grade_id, section_id, role_id;
    private boolean isFirstTime;
    private ClassRoutinePagerAdapter mPagerAdapter;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_class_routine, null, false);
        flContainer.addView(view, 0);

        getDeps().inject(this);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        classRoutineDetailDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getClassRoutineDetailDataObjectDao();
        routineDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getRoutineDataObjectDao();
        mListener = new ClassRoutinePresenter(this, this, webService, retrofit, classRoutineDetailDataObjectDao, routineDataObjectDao);
        setRefreshing(true);
        mListener.initViewPager();
        mListener.getData();

        // These fields are filled only by setData; if nothing has called it by this point, all of
        // them are null and isFirstTime is false.
        mListener.loadData(isFirstTime, academic_year_id, access_token, grade_id, section_id, role_id);
        mListener.onLoadTodayData();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListener(ClassRoutineContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setData(boolean isFirstTime, String academic_year_id, String access_token, String grade_id, String section_id, String role_id) {
        this.isFirstTime = isFirstTime;
        this.academic_year_id = academic_year_id;
        this.access_token = access_token;
        this.grade_id = grade_id;
        this.section_id = section_id;
        this.role_id = role_id;
        LogUtil.log(TAG, "IS FIRST TIME ? " + isFirstTime);
    }

    @Override
    public void initViewPager() {
        llMainLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        mPagerAdapter = new ClassRoutinePagerAdapter(this, getSupportFragmentManager(), classRoutineDetailDataObjects);
        // Keeps up to seven pages on each side of the current one alive, so swiping between tabs
        // does not destroy and recreate those pages.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(mPagerAdapter);
        // Links the tabs to the pager, so choosing a tab changes the page and swiping changes the
        // selected tab.
        tabDays.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void saveAllClassRoutines(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        this.classRoutineDetailDataObjects = classRoutineDetailDataObjects;
    }

    @Override
    public void showProgressDialog(String message) {
        // Creates a dialog only when none is showing, so repeated calls leave a single dialog;
        // hideProgressDialog clears the field so a later call can open a new one.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, "Routine", "Updating Routines ...");
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void setGrades(ArrayList<String> grades, String selection) {
        // Each call builds a new adapter, which replaces the spinner's old contents entirely.
        gradeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, grades);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGrade.setAdapter(gradeAdapter);
        if (gradeAdapter.getCount() > 0) {
            if (selection != null && !selection.isEmpty()) {
                // If the selection is not in the list, getPosition returns -1 and the first item
                // is selected.
                int selectedPosition = gradeAdapter.getPosition(selection);
                spGrade.setSelection(Math.max(selectedPosition, 0));
                currentGrade = spGrade.getSelectedItem() + "";
            } else {
                // With no requested selection the first grade is chosen; an empty list leaves
                // currentGrade as it was.
                currentGrade = gradeAdapter.getItem(0);
                spGrade.setSelection(0);
            }
        }
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner's first child is its shown item, a TextView from
                // simple_spinner_dropdown_item, so the cast and setTextSize apply to the visible
                // text.
                spGrade.setBackgroundResource(R.drawable.custom_spinner_new);
                ((TextView) adapterView.getChildAt(0)).setTextSize(14);
                currentGrade = gradeAdapter.getItem(position);
                // Every grade change filters again with the last chosen section, so the pager
                // shows the routine for that pair.
                mListener.onFilterChanged(classRoutineDetailDataObjects, currentGrade, currentSection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spGrade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch switches to the unselected background; returning false lets the spinner
                // still handle the touch and open its list.
                spGrade.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
    }

    @Override
    public void setSection(ArrayList<String> sections, String selection) {
        sectionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, sections);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSection.setAdapter(sectionAdapter);

        if (sectionAdapter.getCount() > 0) {
            if (selection != null && !selection.isEmpty()) {
                int sectionPosition = sectionAdapter.getPosition(selection);
                // Same fallback as for grades: a selection not in the list gives -1, and the first
                // section is used.
                spSection.setSelection(Math.max(sectionPosition, 0));
                currentSection = spSection.getSelectedItem() + "";
            } else {
                currentSection = sectionAdapter.getItem(0);
                spSection.setSelection(0);
            }
        }

        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                spSection.setBackgroundResource(R.drawable.custom_spinner_new);
                ((TextView) adapterView.getChildAt(0)).setTextSize(14);
                // Unlike the grade spinner, this also sets a 30-pixel left padding each time an
                // item is chosen.
                spSection.setPadding(30, 0, 0, 0);
                currentSection = sectionAdapter.getItem(position);
                mListener.onFilterChanged(classRoutineDetailDataObjects, currentGrade, currentSection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
        // Only setSection starts the first pager fill, using the grade from an earlier setGrades
        // call, or an empty string if there was none.
        mListener.setViewPager(classRoutineDetailDataObjects, currentGrade, currentSection);
    }

    @Override
    public void setViewPager(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        // Stops the refresh indicator started in onCreate; mPagerAdapter must already exist from
        // initViewPager, or this throws a NullPointerException.
        setRefreshing(false);
        mPagerAdapter.updateList(classRoutineDetailDataObjects);
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorView(String message) {
        // Hides the routine layout and shows the error view; initViewPager switches them back.
        llMainLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(message);
    }

    //on Session expired!!!!!!!
    @Override
    public void onTokenExpired(String msg) {
        // Stops the indicator, lets the base activity handle the expired session, then finishes
        // this activity.
        setRefreshing(false);
        onSessionExpired();
        finish();
    }

    @Override
    public void onLoadTodayData() {
        if (viewPager != null && mPagerAdapter != null) {
            // A result of 0 leaves the page as it is; any other value n selects page n - 1, so 1
            // shows the first tab.
            int selectedDay = DateUtil.getParameterFromDate(Calendar.DAY_OF_WEEK, Calendar.getInstance());
            if (selectedDay != 0)
                viewPager.setCurrentItem(selectedDay - 1);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the base activity which screen and menu item are current each time this screen
        // comes to the front.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.class_routine);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {
        // The reload runs 2000 ms later on a Handler bound to the thread that called onRefresh.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // Grade uses getChildCount while section uses getCount. loadData filters by
                        // role_id as the grade, so the chosen grade's name goes there, and the
                        // section's name replaces its id.
                        if (spGrade.getChildCount() > 0 && spSection.getCount() > 0) {
                            role_id = spGrade.getSelectedItem().toString();
                            section_id = spSection.getSelectedItem().toString();
                        }
                        // The indicator is switched on and loadData is called with isFirstTime
                        // true; the indicator is turned off as soon as loadData returns.
                        swipeRefreshLayout.setRefreshing(true);
                        mListener.loadData(true, academic_year_id, access_token, grade_id, section_id, role_id);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                },
                2000);
    }


}
