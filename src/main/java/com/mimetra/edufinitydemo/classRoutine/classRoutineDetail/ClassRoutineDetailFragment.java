/*
 * Shows the class routine for one day in a RecyclerView, or an error view when there is nothing to
 * show. getInstance stores the day and the full routine list as arguments. onCreateView binds the
 * views, creates the presenter and asks it to load. getArgumentsData keeps the entries for that
 * day on an IO thread, then calls setRoutineList or showErrorView on the main thread through the
 * presenter, which passes each call straight back here.
 */
package com.mimetra.edufinitydemo.classRoutine.classRoutineDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.edufinitydemo.classRoutine.RoutineDataObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tr.xip.errorview.ErrorView;

public class ClassRoutineDetailFragment extends Fragment implements ClassRoutineDetailFragmentContract.View {

    RecyclerView rvClassRoutineList;
    ErrorView errorView;
    LinearLayout llMainLayout;


    /**
     * Starts as an empty list, so setRoutineList can still build an adapter when no entry matches
     * the day, and then shows the empty message.
     */
    private List<RoutineDataObject> routines = new ArrayList<>();
    /**
     * Set from the arguments and compared with each entry's getDay() inside the filter.
     */
    private String day;
    private ClassRoutineDetailFragmentContract.Listener mListener;
    private LinearLayoutManager layoutManager;
    private ClassRoutineDetailAdapter adapter;


    /**
     * The keys "DAY" and "CLASS_ROUTINE" must match the keys read in getArgumentsData. Because the
     * values go through setArguments, the framework keeps them when it re-creates the fragment.
     */
    public static ClassRoutineDetailFragment getInstance(ArrayList<ClassRoutineDetailDataObject> routines, String day) {
        ClassRoutineDetailFragment fragment = new ClassRoutineDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DAY", day);
        bundle.putParcelableArrayList("CLASS_ROUTINE", routines);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_routine, container, false);

        rvClassRoutineList = (RecyclerView) view.findViewById(R.id.rvClassRoutineList);
        errorView = (ErrorView) view.findViewById(R.id.error_view);
        llMainLayout = (LinearLayout) view.findViewById(R.id.llMainLayout);

        // The presenter's constructor calls setListener(this), so mListener ends up holding this
        // same presenter. The views are bound first because the load callbacks below write to
        // them.
        mListener = new ClassRoutineDetailFragmentPresenter(this);
        mListener.getArgumentsData();
        return view;
    }


    @Override
    public void setListener(ClassRoutineDetailFragmentContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void getArgumentsData() {
        // With no arguments nothing is loaded, so neither the list nor the error view is changed.
        if (getArguments() != null) {
            day = getArguments().getString("DAY");
            ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects = getArguments().getParcelableArrayList("CLASS_ROUTINE");

            // A null or empty list is never subscribed to, so onCompleted never runs and the "No
            // Class Routine Found." message is not shown either.
            if (classRoutineDetailDataObjects != null && classRoutineDetailDataObjects.size() > 0) {
                // The filtering runs on an IO thread, and the subscriber callbacks arrive on the
                // main thread, where they can safely update views.
                Observable.from(classRoutineDetailDataObjects)
                        .filter(new Func1<ClassRoutineDetailDataObject, Boolean>() {
                            @Override
                            public Boolean call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                                // The match is exact and case-sensitive: with day "Monday", an
                                // entry whose getDay() is "monday" is dropped. A null getDay()
                                // throws here, and that exception reaches onError.
                                return classRoutineDetailDataObject.getDay().equals(day);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                            @Override
                            public void onCompleted() {
                                // Runs after the last item even when no entry matched, leaving
                                // routines unchanged, so setRoutineList then shows the empty
                                // message.
                                mListener.setRoutineList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mListener.showErrorView(e.getMessage());
                            }

                            @Override
                            public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                                // Each matching entry replaces the list rather than adding to it,
                                // so if two entries share the same day, only the second one's
                                // routines remain.
                                routines = new ArrayList<>();
                                routines.addAll(classRoutineDetailDataObject.getRoutine());
                            }
                        });
            }
        }
    }

    @Override
    public void setRoutineList() {
        // Shows the list first; if the adapter turns out to be empty, the check below switches
        // back to the error view.
        errorView.setVisibility(View.GONE);
        rvClassRoutineList.setVisibility(View.VISIBLE);
        adapter = new ClassRoutineDetailAdapter(routines);
        layoutManager = new LinearLayoutManager(getActivity());
        rvClassRoutineList.setLayoutManager(layoutManager);
        rvClassRoutineList.setAdapter(adapter);

        if (adapter.getItemCount() == 0) {
            mListener.showErrorView("No Class Routine Found.");
        }

    }

    @Override
    public void showErrorView(String message) {
        // When called from onError, the message from e.getMessage() may be null; it is passed to
        // setSubtitle as it is.
        rvClassRoutineList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(message);

    }
}
