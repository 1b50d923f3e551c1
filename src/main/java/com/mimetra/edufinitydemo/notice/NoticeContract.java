/*
 * Declares the two sides of the notice screen: View lists what the screen can show or do, and
 * Listener lists the actions the screen asks for, such as loading notices from the network or the
 * database. View.setListener connects a Listener implementation to the view, and the interfaces
 * themselves fix no call order.
 */
package com.mimetra.edufinitydemo.notice;

import java.util.ArrayList;
import java.util.HashMap;

public interface NoticeContract {
    interface View{
        void setListener(NoticeContract.Listener listener);
        void setList(ArrayList<NoticeDataObject> arrayList);
        void setErrorView();
        void openNoticeDialog(NoticeDataObject noticeDataObject);
        void setRefreshing(boolean isRefreshing);
        void getData(HashMap<String,String> data);
        void getIntentData();
        void setSharePreferenceData(boolean flag);
        void initView();
        void onTokenExpired(String message);
    }
    interface Listener{
        void onNoticeSelected(NoticeDataObject noticeDataObject);
        void getIntentData();
        void getData();
        void initView();
        String convertPublishDate(String publishDate);
        void isFirstTimes();
        void getNoticeList(String academic_year_id, String access_token, String date_range);
        void downloadAttachments(String attachments, String message);
        String myDateFormat(String start_date);
        void onStop();
        void getNoticeFromDatabase();

    }

}
