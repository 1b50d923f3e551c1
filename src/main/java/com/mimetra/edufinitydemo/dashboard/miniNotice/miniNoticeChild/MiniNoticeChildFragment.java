/*
 * Shows up to ten notices in a vertical RecyclerView and opens NoticeActivity for the one tapped.
 * The notice list travels in the arguments bundle set by getInstance. onCreateView binds the view,
 * creates a MiniNoticeChildFragmentPresenter, and asks it to load the arguments and then build the
 * list; the presenter calls straight back into this fragment for each step. A row tap goes from
 * the adapter to onMiniNoticeClicked, through the presenter, and back to startNoticeActivity.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.notice.NoticeActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;

import java.util.ArrayList;

public class MiniNoticeChildFragment extends Fragment implements MiniNoticeChildFragmentContract.View, MiniNoticeChildRecyclerAdapter.MiniNoticeClickedListener {
    @BindView(R.id.rvMiniNoticeList)
    RecyclerView rvMiniNoticeList;

    private MiniNoticeChildFragmentContract.Listener mListener;
    private LinearLayoutManager layoutManager;
    private MiniNoticeChildRecyclerAdapter adapter;
    private ArrayList<NoticeDataObject> notices;

    public static MiniNoticeChildFragment getInstance(ArrayList<NoticeDataObject> notices) {
        MiniNoticeChildFragment fragment = new MiniNoticeChildFragment();
        Bundle bundle = new Bundle();
        // The "NOTICE" key must match the one read in setArgumentsData.
        bundle.putParcelableArrayList("NOTICE", notices);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_notice_child, container, false);
        ButterKnife.bind(this, view);
        // Replaces any listener passed earlier through setListener.
        mListener = new MiniNoticeChildFragmentPresenter(this);
        // Arguments must be read first, since setList hands the notices field to the adapter.
        mListener.getArgumentsData();
        mListener.setList();
        return view;
    }

    @Override
    public void setListener(MiniNoticeChildFragmentContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void setArgumentsData() {
        // With no arguments, notices stays null, so the fragment must be built with getInstance.
        if (getArguments() != null) {
            notices = new ArrayList<>();
            notices = getArguments().getParcelableArrayList("NOTICE");

        }
    }

    @Override
    public void setList() {
        adapter = new MiniNoticeChildRecyclerAdapter(notices, getActivity());
        adapter.setListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        rvMiniNoticeList.setLayoutManager(layoutManager);
        rvMiniNoticeList.setAdapter(adapter);
    }

    @Override
    public void onMiniNoticeClicked(int position, NoticeDataObject notice) {
        // Always passes true, so the opened activity always receives the notice id.
        mListener.startNoticeActivity(true,notice);
    }

    @Override
    public void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject) {
        Intent intent = new Intent(getActivity(), NoticeActivity.class);
        // When isExtra is false, the activity opens with no NOTICE_ID extra.
        if(isExtra){
            intent.putExtra("NOTICE_ID",noticeDataObject.getId());
        }
        startActivity(intent);
    }
}
