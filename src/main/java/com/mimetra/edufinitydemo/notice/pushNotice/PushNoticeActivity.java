/*
 * Shows one notice from a push notification inside the shared BaseActivity frame. onCreate
 * inflates the page into flContainer and fills in the title, date and message from the Parcelable
 * "NOTICE" extra. onResume then marks the notice menu item as current.
 */
package com.mimetra.edufinitydemo.notice.pushNotice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;

/**
 * Shows the notice a push notification carried, passed as the Parcelable extra "NOTICE".
 */
public class PushNoticeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_push_notice, null, false);
        // Index 0 puts the page first among flContainer's children, ahead of any views already
        // there.
        flContainer.addView(view, 0);

        NoticeDataObject notice = getIntent().getParcelableExtra("NOTICE");
        // With no extra, the three text views keep the text the layout gives them.
        if (notice != null) {
            ((TextView) view.findViewById(R.id.pushNoticeTitle)).setText(notice.getSubject());
            ((TextView) view.findViewById(R.id.pushNoticeDate)).setText(notice.getCreated());
            ((TextView) view.findViewById(R.id.pushNoticeMessage)).setText(notice.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the current-screen markers are set again after the user returns
        // from another activity.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.notice);
        setToggleMenuVisibility(false);
    }
}
