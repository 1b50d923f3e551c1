/*
 * Contract between the admin notice screen and its presenter: the view receives notice lists, and
 * the listener returns notices for a given forWhom value.
 */
package com.mimetra.edufinitydemo.notice.adminNotice;

import com.mimetra.edufinitydemo.notice.NoticeDataObject;

import java.util.ArrayList;

public interface AdminNoticeContract {

    interface View{

        void setNoticeData(ArrayList<NoticeDataObject> objectArrayList);
    }

    interface Listener{
        ArrayList<NoticeDataObject> getNoticeDataFromDB(String forWhom);
    }
}
