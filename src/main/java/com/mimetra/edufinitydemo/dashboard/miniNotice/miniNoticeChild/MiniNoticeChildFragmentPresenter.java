/*
 * Forwards each Listener call unchanged to the wrapped view, so the fragment's steps run through
 * this object and back into the fragment itself. It keeps no state besides the view reference
 * passed once to the constructor.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

import com.mimetra.edufinitydemo.notice.NoticeDataObject;

public class MiniNoticeChildFragmentPresenter implements MiniNoticeChildFragmentContract.Listener {
    private MiniNoticeChildFragmentContract.View mView;

    public MiniNoticeChildFragmentPresenter(MiniNoticeChildFragmentContract.View view) {
        mView = view;
    }

    @Override
    public void getArgumentsData() {
        mView.setArgumentsData();
    }

    @Override
    public void setList() {
        mView.setList();
    }

    @Override
    public void startNoticeActivity(boolean isExtra, NoticeDataObject noticeDataObject) {
        mView.startNoticeActivity(isExtra,noticeDataObject);
    }
}
