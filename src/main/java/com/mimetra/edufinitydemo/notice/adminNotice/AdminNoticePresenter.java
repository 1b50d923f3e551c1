/*
 * Presenter for the admin notice screen that reads notices from the local database through
 * DatabaseHelper.getNoticeFilter. It stores the context, view, web service and Retrofit it is
 * given, but only the notice DAO is used by its query.
 */
package com.mimetra.edufinitydemo.notice.adminNotice;

import android.content.Context;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class AdminNoticePresenter implements AdminNoticeContract.Listener {


    private final Context context;
    private final AdminNoticeContract.View mView;
    private WebService webService;
    private Retrofit retrofit;
    private NoticeDataObjectDao noticeDataObjectDao;
    public AdminNoticePresenter(Context context, AdminNoticeContract.View mView, WebService webService,
                           Retrofit retrofit, NoticeDataObjectDao noticeDataObjectDao) {
        this.context = context;
        this.mView= mView;
        this.webService = webService;
        this.retrofit = retrofit;
        this.noticeDataObjectDao = noticeDataObjectDao;
    }

    @Override
    public ArrayList<NoticeDataObject> getNoticeDataFromDB(String forWhom) {
        // The list goes straight back to the caller and the view's setNoticeData is not called;
        // whatever the helper returns, null included, is passed through unchanged.
        ArrayList<NoticeDataObject> notices  = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, forWhom);

        return notices;
    }
}
