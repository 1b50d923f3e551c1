/*
 * Splits the mini-notice screen between a view, which holds request values and shows a notice
 * pager, an error view or a refresh spinner, and a listener that requests the notice and message
 * lists.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import com.mimetra.edufinitydemo.notice.NoticeDataObject;

import java.util.ArrayList;
import java.util.HashMap;

public interface MiniNoticeContract {

  interface View{

    void setListener(Listener listener);

    void getArgumentsData();

    void getData(HashMap<String,String> data);

    void initErrorViewListener();

    void setErrorView();

    void setViewPager(ArrayList<NoticeDataObject> notices);

    void onTokenExpired(String message);

    void setRefreshing(boolean isRefreshing);

  }

  interface Listener{

    void getData();

    void getArgumentsData();

    void getNoticeList(boolean isDashBoardReloadNeeded,String academic_year_id,String access_token,String dateRange);

    void getNoticeMessageList(boolean isDashboardReloadNeeded,String staff_id);

    void initErrorViewListener();

    void onStop();

  }
}
