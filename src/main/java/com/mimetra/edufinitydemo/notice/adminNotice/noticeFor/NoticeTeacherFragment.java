/*
 * Shows the notices stored for the "Teachers" audience in a list and opens a dialog with a
 * notice's details when its row is tapped. The send button, bound under the sendNotice_student id,
 * starts the send screen with "for" set to "3" and request 601. onCreateView binds the views,
 * takes the notice DAO from the application's session and calls init. A RESULT_OK reply runs init
 * again, replacing the adapter and the tap listener with ones built on the reloaded list.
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

public class NoticeTeacherFragment extends Fragment {

    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Kept in a field so that the next init can detach this listener before it attaches a new one.
     */
    private RecyclerViewTouchListener touchListener;

    private NoticeDataObjectDao noticeDataObjectDao;

    @BindView(R.id.teacherLists)
    RecyclerView teacherLists;
    @BindView(R.id.sendNotice_student)
    FloatingActionButton sendNotice;

    public NoticeTeacherFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_teacher, container, false);
        // Binding must come before init, which uses teacherLists.
        ButterKnife.bind(this, view);
        // The cast requires the application object to be MyApplication; any other class throws
        // ClassCastException.
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();

        init();
        return view;
    }

    private void init() {
        // The adapter and the tap handler share this one list, so a tapped position indexes the
        // row displayed there.
        final ArrayList<NoticeDataObject> notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Teachers");
        adapter = new NoticeFragmentAdapter(notices, getActivity());

        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(notices);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        teacherLists.setLayoutManager(layoutManager);
        teacherLists.setItemAnimator(new DefaultItemAnimator());
        teacherLists.setAdapter(adapter);
        // init runs again after each successful send; the earlier listener, which holds the
        // earlier list, is removed so one listener serves the list.
        teacherLists.removeOnItemTouchListener(touchListener);
        touchListener = new RecyclerViewTouchListener(getContext(), teacherLists,
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int positon) {
                        // The dialog shows the subject, the message and the first ten characters
                        // of the created text; shorter created text makes substring throw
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
        teacherLists.addOnItemTouchListener(touchListener);
    }

    @OnClick(R.id.sendNotice_student)
    public void onClickSendNoticeButton() {
        Intent i = new Intent(getActivity(), SendNoticeActivity.class);
        i.putExtra("for", "3"); // for Teachers.
        // Request code 601 is what onActivityResult matches before it reloads the list.
        startActivityForResult(i, 601);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (601 == requestCode) {
            // Only RESULT_OK for request 601 rebuilds the list; a cancel or any other result
            // leaves it unchanged.
            if (Activity.RESULT_CANCELED != resultCode && Activity.RESULT_OK == resultCode) {
                init();
            }
        }
        // super runs for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
