/*
 * Shows the notices stored under the "Groups" filter as a read-only list. onCreateView binds the
 * RecyclerView, takes the notice DAO from the application's session and calls init once to load
 * the rows. It installs no tap listener and has no send button, so the list changes only when the
 * view is created again.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;

import java.util.ArrayList;
import java.util.List;

public class NoticeGroupFragment extends Fragment {

    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    RecyclerView.LayoutManager layoutManager;

    private NoticeDataObjectDao noticeDataObjectDao;

    @BindView(R.id.groupsLists)
    RecyclerView groupsLists;

    public NoticeGroupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_notice_group, container, false);
        // Must run before init, because init uses groupsLists, which stays null until it is bound.
        ButterKnife.bind(this, view);
        // The cast requires the application object to be MyApplication; any other class throws
        // ClassCastException.
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();

        init();
        return view;
    }

    private void init() {
        // Loaded once for each view creation; the returned list goes straight to the adapter,
        // which keeps that reference.
        final ArrayList<NoticeDataObject> notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Groups");
        adapter = new NoticeFragmentAdapter(notices, getActivity());

        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(notices);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        groupsLists.setLayoutManager(layoutManager);
        groupsLists.setItemAnimator(new DefaultItemAnimator());
        groupsLists.setAdapter(adapter);

    }
}
