/*
 * Shows the notices stored for the "Students" audience in a list, opens a dialog with a notice's
 * subject, message and date text when its row is tapped, and starts the send screen from the
 * floating button. onCreateView binds the views, takes the notice DAO from the application's
 * session and calls init. The button handler starts the send screen with request 601, and a
 * RESULT_OK reply runs init again, which swaps in a new adapter and a new tap listener built on
 * the freshly loaded list.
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
import butterknife.OnClick;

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

public class NoticeStudentsFragment extends Fragment {

    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Kept in a field so that the next init can detach this listener before it attaches a new one.
     */
    private RecyclerViewTouchListener touchListener;

    private NoticeDataObjectDao noticeDataObjectDao;

    @BindView(R.id.stdNoticeLists)
    RecyclerView stdNoticeLists;
    @BindView(R.id.sendNotice_student)
    FloatingActionButton sendNotice;

    public NoticeStudentsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_students, container, false);
        // Binding must come before init, which uses stdNoticeLists.
        ButterKnife.bind(this, view);
        // The cast requires the application object to be MyApplication; any other class throws
        // ClassCastException.
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();

        init();
        return view;
    }

    private void init() {
        // One list instance backs both the adapter and the tap handler, so a tapped position
        // matches the row shown there.
        final ArrayList<NoticeDataObject> notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Students");
        adapter = new NoticeFragmentAdapter(notices, getActivity());

        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(notices);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        stdNoticeLists.setLayoutManager(layoutManager);
        stdNoticeLists.setItemAnimator(new DefaultItemAnimator());
        stdNoticeLists.setAdapter(adapter);

        // init runs again after each successful send; the earlier listener, which holds the
        // earlier list, is removed so one listener serves the list.
        stdNoticeLists.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerViewTouchListener(getContext(), stdNoticeLists,
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int positon) {
                        // Reads the tapped notice from the list captured by this init. A created
                        // value shorter than ten characters makes substring throw
                        // StringIndexOutOfBoundsException.
                        new ShowDialog(getContext(),
                                notices.get(positon).getSubject(),
                                notices.get(positon).getMessage(),
                                notices.get(positon).getCreated()
                                        .substring(0, 10))
                                .showdialog();
                    }

                    @Override
                    public void onLongClick(View view, int postion) {

                    }
                }
        );
        stdNoticeLists.addOnItemTouchListener(touchListener);
    }

    @OnClick(R.id.sendNotice_student)
    public void onClickButton() {
        Intent i = new Intent(getActivity(), SendNoticeActivity.class);
        i.putExtra("for", "2"); // for Students.
        // Request code 601 is what onActivityResult checks before it reloads the list.
        startActivityForResult(i, 601); // Open activity for Result.
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (601 == requestCode) {
            // Only RESULT_OK for request 601 rebuilds the list; a cancel or any other result
            // leaves the current rows in place.
            if (Activity.RESULT_CANCELED != resultCode && Activity.RESULT_OK == resultCode) {
                init();
            }
        }
        // super runs for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
