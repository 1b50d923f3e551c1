/*
 * Hosts the teacher assignment screen, a list fragment and a form fragment inside a
 * swipe-to-refresh layout, driven by a presenter. On create it asks the presenter to check
 * connectivity. When online, the presenter fetches the teacher's class details, then the teacher's
 * assignments, and finally has the activity place both fragments. The activity keeps the two
 * fetched lists, exposes them through the contract getters, and relays refresh, edit and clear
 * events to listeners registered through its setters.
 */
package com.mimetra.edufinitydemo.TeacherAssignment;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class TeacherAssignmentActivity extends BaseActivity implements TeacherAssignmentContracter.View,
                                                        TeacherAssignmentContracter.FragmentInterface,
                                                        TeacherAssignmentContracter.ListFragmentInterface,
                                                        TeacherAssignmentContracter.GetNewAssignmentList,
                                                        TeacherAssignmentContracter.OpenEditForm,
                                                        TeacherAssignmentContracter.Clear,
                                                        SwipeRefreshLayout.OnRefreshListener{

    @Inject
    WebService webService;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    @Named("teacherId")
    String teacherId;

    @Inject
    @Named("acedemicYear")
    String acedemicYear;

    /**
     * Set to an empty list in onCreate so getDatatMethod returns non-null before the first
     * response. It is then replaced by the response body, which Retrofit leaves null for a
     * non-success HTTP status.
     */
    List<TeacherClassDetails> teacherClassDetails;
    /**
     * Stays null until the first assignment list arrives through insilizedDataForListFragment.
     */
    List<TeacherAllAssignment> allAssignments;
    /**
     * Filled by the setters below. refreshList, openEditForm and clearEditForm call these without
     * a null check, so each must be registered before its event fires.
     */
    TeacherAssignmentContracter.Refresh lisner;
    TeacherAssignmentContracter.OpenEditForm openEditForm;
    TeacherAssignmentContracter.Clear clearListner;

    TeacherAssignmentContracter.Presenter presenter;

    @Inject
    BaseActivity baseActivity;

    @BindView(R.id.assignment_list_container)
    LinearLayout assignmentListContainer;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.assignment_form_container)
    RelativeLayout assignmentFormContainer;



    private EditText edtSeach;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and inserted at index 0 of flContainer, which is inherited
        // from BaseActivity.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_teacher_assignment, null, false);
        flContainer.addView(contentView, 0);


        // Binding must come before setRefreshing and the listener setup, which use
        // swipeRefreshLayout. Injection must come before the presenter is built from webService
        // and baseActivity.
        ButterKnife.bind(this);
        getDeps().inject(this);

        // StateListAnimator needs API 21. The empty state set matches every state, so elevation
        // stays at 0.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(new int[]{}, ObjectAnimator.ofFloat(contentView, "elevation", 0));
            appBarLayout.setStateListAnimator(stateListAnimator);
        }
        teacherClassDetails = new ArrayList<>();

        setRefreshing(true);

        presenter=new TeacherAssignmnetPresenter(this,webService,baseActivity);
        // Starts the load chain. When offline, doNotInsilizedView does nothing, so the spinner
        // keeps showing until a swipe.
        presenter.checkInternetConnection();

        swipeRefreshLayout.setOnRefreshListener(this);



    }


    public void setListner(TeacherAssignmentContracter.Refresh lisner){
        this.lisner=lisner;
    }

    public void setOpenEditFormLisner(TeacherAssignmentContracter.OpenEditForm lisner){
        this.openEditForm=lisner;
    }

    public void setClearEditFormListner(TeacherAssignmentContracter.Clear clearEditFormListner){
        this.clearListner=clearEditFormListner;
    }

    @Override
    public void insilizedData(Response<ArrayList<TeacherClassDetails>> arrayListResponse) {
        //insilized data which is get from webservice TeacherDetails
        teacherClassDetails = arrayListResponse.body();
        // The assignment request starts only after the class details are stored, so the first
        // loadFragments sees them.
        presenter.getAssignmentListOfParticularTeacher(teacherId,acedemicYear);
    }

    public void getNewAssignment(String teacherId,String acedemicYear){
        presenter.getAssignmentListOfParticularTeacher(teacherId,acedemicYear);
    }


    @Override
    public void insilizedDataForListFragment(List<TeacherAllAssignment> allAssignments) {
        this.allAssignments=allAssignments;
        // Every arriving assignment list, whichever call requested it, replaces both fragments
        // with new instances.
        presenter.loadFragments(teacherClassDetails, allAssignments);
    }

    @Override
    public void setRefreshing(boolean isTrue) {
        swipeRefreshLayout.setRefreshing(isTrue);
    }

    @Override
    public void insilizedView() {
        presenter.getAssignmentDetailsOfTeacher(teacherId,acedemicYear);

    }

    @Override
    public void doNotInsilizedView() {

    }

    @Override
    public void loadAssignmentListFragment(List<TeacherAllAssignment> allAssignments) {
        // The list argument is not passed on. commitAllowingStateLoss lets the replace run even
        // when the network callback arrives after the activity saved its state.
        if (getSupportFragmentManager() != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.assignment_list_container, new TeacherAssignmentListFragment(), "ASSIGNMENT_LIST")
                    .commitAllowingStateLoss();
    }

    @Override
    public void loadAssignmentFormFragment(List<TeacherClassDetails> teacherClassDetails) {
        // Also ignores its argument. Placing the form fragment is what clears the initial spinner.
        if (getSupportFragmentManager() != null) {
            TeacherAssignmentFormFragment fragmentform = new TeacherAssignmentFormFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.assignment_form_container, fragmentform, "ASSIGNMENT_FORM")
                    .commitAllowingStateLoss();
            setRefreshing(false);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public List<TeacherClassDetails> getDatatMethod() { //data is flow from view to fragment
        return teacherClassDetails;
    }

    @Override
    public List<TeacherAllAssignment> getAllAssignmentOFTeacher() {
        return allAssignments;
    }

    public void refreshList(){
        lisner.refresh();
    }

    /**
     * Starts a new request but returns the list held now; the fresh list arrives later through
     * insilizedDataForListFragment.
     */
    @Override
    public List<TeacherAllAssignment> getNewAssignment() {
        presenter.getAssignmentListOfParticularTeacher(teacherId,acedemicYear);
        return allAssignments;
    }

    @Override
    public void openEditForm(TeacherAllAssignment assignment) {
        openEditForm.openEditForm(assignment);
    }

    @Override
    public void clearEditForm() {
        clearListner.clearEditForm();
    }

    @Override
    protected void onResume() {
        super.onResume();

        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_assignment);
        setToggleMenuVisibility(true);

    }

    @Override
    public void onRefresh() {
        // After 2000 ms, reruns the details-then-assignments chain without the connectivity check.
        // The spinner is cleared as soon as the request is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                insilizedView();
                setRefreshing(false);
            }
        }, 2000);
    }
}
