/*
 * Shows the notices stored for the "All" audience in a scrolling list, opens a detail dialog when
 * a row is tapped, and starts the send screen from the floating button. onCreateView binds the
 * views, takes the notice DAO from the application's session and then calls init, which loads the
 * rows and wires up the adapter and the tap listener. When the send screen returns RESULT_OK for
 * request 601, init runs again, so the list is rebuilt from storage with a fresh adapter and
 * listener.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.adminNotice.sendNotice.SendNoticeActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeAllFragment extends Fragment {

    /**
     * Replaced on every init, so after a successful send it serves the newly loaded list.
     */
    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Kept in a field so that the next init can detach this listener before it attaches a new one.
     */
    private RecyclerViewTouchListener touchListener;

    private NoticeDataObjectDao noticeDataObjectDao;

    @BindView(R.id.allNoticeLists)
    RecyclerView allNoticeLists;
    @BindView(R.id.sendNotice)
    FloatingActionButton sendNotice;

    public NoticeAllFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_all, container, false);
        // Binding must come before init and sendNoticeForm, because both use allNoticeLists and
        // sendNotice, which stay null until they are bound.
        ButterKnife.bind(this, view);
        // The cast requires the application object to be MyApplication; any other class throws
        // ClassCastException here.
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();

        init();
        sendNoticeForm();
        return view;
    }

    private void init() {
        // The same list instance feeds the adapter and the tap handler, so a tapped position
        // indexes the row shown at that position.
        final ArrayList<NoticeDataObject> notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        adapter = new NoticeFragmentAdapter(notices, getActivity());

        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(notices);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        allNoticeLists.setLayoutManager(layoutManager);
        allNoticeLists.setItemAnimator(new DefaultItemAnimator());
        allNoticeLists.setAdapter(adapter);

        // init runs again after each successful send; the earlier listener, which holds the
        // earlier list, is removed so one listener serves the list.
        allNoticeLists.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerViewTouchListener(getContext(), allNoticeLists,
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int positon) {
                        // The position is looked up in the notices list captured by this init
                        // call, not in noticeLists.
                        openDialog(notices.get(positon));
                    }

                    @Override
                    public void onLongClick(View view, int postion) {

                    }
                }
        );
        allNoticeLists.addOnItemTouchListener(touchListener);
    }

    /**
     * The dialog gets the subject, the message and the first ten characters of the created text; a
     * created value shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void openDialog(NoticeDataObject noticeDataObject) {

        new ShowDialog(getContext(),
                noticeDataObject.getSubject(),
                noticeDataObject.getMessage(),
                noticeDataObject.getCreated()
                        .substring(0, 10))
                .showdialog();

    }

    /**
     * Each tap starts the send screen with "for" set to "1" and request code 601, which
     * onActivityResult matches to recognise the reply.
     */
    private void sendNoticeForm() {
        sendNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), SendNoticeActivity.class);
                i.putExtra("for", "1"); // for All.
                startActivityForResult(i, 601);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (601 == requestCode) {
            // Only RESULT_OK reloads the list; a cancel, any other result code, or a result for
            // another request leaves the list as it is.
            if (Activity.RESULT_CANCELED != resultCode && Activity.RESULT_OK == resultCode) {
                init();
            }
        }
        // super still runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
