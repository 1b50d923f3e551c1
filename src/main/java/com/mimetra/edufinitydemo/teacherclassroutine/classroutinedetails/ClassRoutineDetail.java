/*
 * Shows one weekday's class routine in a RecyclerView, fed from a list of routine entries passed
 * in through the fragment arguments. getInstance packs the list, day name and position into a
 * Bundle. onCreateView inflates the layout, injects the layout helpers and activity through the
 * host activity's component, binds the views, then asks the presenter to load the arguments, which
 * calls back into getArgumentsData here. Each entry is streamed through an Rx filter on an io
 * thread and delivered on the main thread, then sent through the presenter to setRoutineList,
 * which builds an adapter for that day. Injection and view binding must finish before the
 * presenter is called, because setRoutineList uses recyclerView, defaultItemAnimator and
 * baseActivity.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;
import com.mimetra.edufinitydemo.teacherclassroutine.model.TeacherRoutineDetailData;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClassRoutineDetail extends Fragment implements ClassRoutineDetailContract.View{
    String postion;
    /**
     * Weekday name from the "DAY" argument; the filter and setRoutineList compare it
     * case-sensitively against the seven English day names, so "monday" matches nothing.
     */
    String days;
    /**
     * Built in onCreateView with this fragment as its view; every call made on it is relayed back
     * to this class.
     */
    ClassRoutineDetailContract.Presenter presenter;
    TeacherRoutineDetailData myDetails;
    /**
     * Set by ButterKnife.bind in onCreateView and null before that, so setRoutineList must not run
     * earlier.
     */
    @BindView(R.id.rvClassRoutineList)
    RecyclerView recyclerView;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    DefaultItemAnimator defaultItemAnimator;
    @Inject
    BaseActivity baseActivity;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; data
     * goes in through getInstance's arguments instead.
     */
    public ClassRoutineDetail() {
    }

    /**
     * The Bundle keys written here must match the ones read back in getArgumentsData; arguments
     * are kept across fragment re-creation, unlike plain fields.
     */
    public static ClassRoutineDetail getInstance(ArrayList<TeacherRoutineDetailData> list, String keys, String pos) {
        ClassRoutineDetail f = new ClassRoutineDetail();
        Bundle args = new Bundle();
        args.putParcelableArrayList("CLASS_ROUTINE", list);
        args.putString("DAY", keys);
        args.putString("SELECTED_ITEM_POSITION", pos);
        f.setArguments(args);

        return f;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_class_routine, container, false);

        ((TeacherClassRoutineActvity) getActivity()).getDeps().inject(this);
        // Binding comes before the presenter call so recyclerView is set when setRoutineList first
        // runs.
        ButterKnife.bind(this, view);
        presenter = new ClassRoutineDetailPresenter(this);
        presenter.getArgumentsData();


        return view;
    }

    @Override
    public void getArgumentsData() {
        // A fragment built with the bare constructor has no arguments, so nothing is loaded and
        // the list stays empty.
        if (getArguments() != null) {
            days = getArguments().getString("DAY");
            postion = getArguments().getString("SELECTED_ITEM_POSITION");
            ArrayList<TeacherRoutineDetailData> myList = getArguments().getParcelableArrayList("CLASS_ROUTINE");
            // A null or empty list starts no stream, leaving the RecyclerView without an adapter.
            if (myList != null && myList.size() > 0) {

                // Entries are emitted in list order, one onNext per entry that passes the filter.
                Observable.from(myList)
                        // passes every entry through only when a known weekday is selected
                        .filter(new Func1<Object, Boolean>() {
                            @Override
                            public Boolean call(Object teacherRoutineDetailData) {
                                // The test looks only at days, never at the entry, so either every
                                // entry passes or none do; a missing "DAY" argument leaves days
                                // null and the switch on it throws, which ends the stream through
                                // onError.
                                switch (days) {
                                    case "Sunday":
                                        return true;

                                    case "Monday":
                                        return true;


                                    case "Tuesday":
                                        return true;


                                    case "Wednesday":
                                        return true;


                                    case "Thursday":
                                        return true;


                                    case "Friday":
                                        return true;


                                    case "Saturday":
                                        return true;


                                    // Any other string, such as "Sun", drops every entry and
                                    // nothing is shown.
                                    default:
                                        return false;
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TeacherRoutineDetailData>() {
                            @Override
                            public void onCompleted() {

                            }

                            // A failure in the filter or in setRoutineList ends the stream without
                            // changing the view.
                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onNext(TeacherRoutineDetailData teacherRoutineDetailData) {
                                // Runs on the main thread because of observeOn, so the presenter
                                // can touch the RecyclerView directly.
                                presenter.setRoutineList(teacherRoutineDetailData);
                            }


                        });


            }


        }


    }

    /**
     * Picks the branch for the selected day and swaps in a fresh adapter holding only that day's
     * list; with entries A and B both carrying Monday lists and days "Monday", A's adapter is set
     * first and then replaced by B's, so B's rows remain.
     */
    @Override
    public void setRoutineList(TeacherRoutineDetailData list) {

        // A day's list is shown whenever it is non-null; an empty day shows no rows.
        if (days.equals("Sunday") && days != null && list.getSunday() != null) {
            // The adapter gets both the day's list and the day name; each branch differs only in
            // which getter and setter it uses.
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setSundayList(list.getSunday());
            myAdapter.setDays("Sunday");
            // A new LinearLayoutManager is built from baseActivity on each call rather than using
            // the injected layoutManager field.
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Monday") && days != null && list.getMonday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setMondayList(list.getMonday());
            myAdapter.setDays("Monday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Tuesday") && days != null && list.getTuesday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setTuesdayList(list.getTuesday());
            myAdapter.setDays("Tuesday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Wednesday") && days != null && list.getWednesday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setWednesdayList(list.getWednesday());
            myAdapter.setDays("Wednesday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Thursday") && days != null && list.getThursday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setThursdayList(list.getThursday());
            myAdapter.setDays("Thursday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Friday") && days != null && list.getFriday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setFridayList(list.getFriday());
            myAdapter.setDays("Friday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        } else if (days.equals("Saturday") && days != null && list.getSaturday() != null) {
            MyRecyclerViewAdapter myAdapter = new MyRecyclerViewAdapter();
            myAdapter.setSaturdayList(list.getSaturday());
            myAdapter.setDays("Saturday");
            recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
            recyclerView.setItemAnimator(defaultItemAnimator);
            recyclerView.setAdapter(myAdapter);

        }


    }
}
