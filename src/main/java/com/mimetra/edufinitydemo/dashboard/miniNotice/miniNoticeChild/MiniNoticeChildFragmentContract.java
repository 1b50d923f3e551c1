/*
 * Pairs the view and presenter roles for the notice list: the presenter's Listener methods match
 * the View methods, and getArgumentsData must run before setList.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

import com.mimetra.edufinitydemo.notice.NoticeDataObject;

public interface MiniNoticeChildFragmentContract {
    interface View {
        void setListener(Listener listener);

        void setArgumentsData();

        void setList();

        void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject);
    }

    interface Listener {
        void getArgumentsData();

        void setList();

        void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject);
    }
}
