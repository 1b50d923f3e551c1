/*
 * Drives the dashboard notice widget: it fetches new notices from the server, stores them in the
 * local database and shows notices read back from that database, filtered by the logged-in user's
 * role, rather than the server response itself. A successful fetch writes to the database on the
 * io scheduler and then reloads on the main thread. A failed fetch falls back to whatever is
 * already stored, and a 401 is passed to the view as an expired token. The requests started by
 * getNoticeList and getNoticeMessageList share one CompositeSubscription, which onStop cancels.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;
import com.mimetra.edufinitydemo.notice.NoticeSentListDataDao;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MiniNoticePresenter implements MiniNoticeContract.Listener {

    private Context context;
    private MiniNoticeContract.View mView;
    private WebService webService;
    private Retrofit retrofit;
    private MiniNoticeModel model;
    private CompositeSubscription subscriptions;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;

    public MiniNoticePresenter(Context context, MiniNoticeContract.View mView, WebService webService, Retrofit retrofit, NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao) {
        this.context = context;
        this.mView = mView;
        this.webService = webService;
        this.retrofit = retrofit;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
        // The view receives this presenter as its listener; the model shares the same WebService
        // and Retrofit instances.
        this.mView.setListener(this);
        this.subscriptions = new CompositeSubscription();
        this.model = new MiniNoticeModel(webService, retrofit);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void getData() {
        // Collects the request parameters from preferences; a missing academic year falls back to
        // "1", and the date range comes from getDateRange.
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        HashMap<String, String> tokens = new HashMap<>();
        tokens.put("ACADEMIC_YEAR_ID", sharedPreferences.getString("ACADEMIC_YEAR_ID", "1"));
        tokens.put("ACCESS_TOKEN", sharedPreferences.getString("ACCESS_TOKEN", ""));
        tokens.put("DATE_RANGE", getDateRange());
        mView.getData(tokens);
    }

    @Override
    public void initErrorViewListener() {
        mView.initErrorViewListener();
    }

    /**
     * Joins the last modified date stored for notices and today's date in
     * DateUtil.YYYY_MM_DD_SLASH format with "-", so the request covers the span since the last
     * stored change.
     */
    private String getDateRange() {
        String fromDate = DatabaseHelper.getLastEventModifiedDate(noticeDataObjectDao);
        String toDate = DateUtil.getTodayDate(DateUtil.YYYY_MM_DD_SLASH);
        String date_range = fromDate + "-" + toDate;
        return date_range;
    }

    @Override
    public void getNoticeList(boolean isReloadNeeded, String academic_year_id, String access_token, String date_range) {
        // When no reload is needed, the stored notices are shown without any network call.
        if (isReloadNeeded) {
            Subscription subscription = model.getNoticeLists(new MiniNoticeModel.GetNoticeCallBack() {
                @Override
                public void onSuccess(ArrayList<NoticeDataObject> notices) {
                    // New notices appear only after they are saved, since the list shown is always
                    // read back from the database.
                    if (notices.size() > 0) {
                        addNewNoticesToDatabase(notices);
                    } else {
                        getCompleteNoticeList();
                    }
                }

                @Override
                public void onError(String message) {
                    // On a failed or empty fetch the cached notices are still shown, or the error
                    // view if the database holds none.
                    getCompleteNoticeList();
                }

                @Override
                public void onTokenInvalid(String message) {
                    mView.onTokenExpired(message);
                }
            }, academic_year_id, access_token, date_range);
            subscriptions.add(subscription);
        } else {
            getCompleteNoticeList();
        }
    }

    /**
     * The insert runs in doOnNext on the io scheduler, which keeps database work off the main
     * thread; onCompleted then reloads on the main thread, after the insert has finished, so the
     * reload sees the new rows. If the insert throws, onError does nothing and the view is not
     * refreshed.
     */
    private void addNewNoticesToDatabase(final ArrayList<NoticeDataObject> newNotices) {
        if (newNotices != null && newNotices.size() > 0) {
            Observable.just(newNotices)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Action1<ArrayList<NoticeDataObject>>() {
                        @Override
                        public void call(ArrayList<NoticeDataObject> noticeDataObjects) {
                            DatabaseHelper.addNoticeDataObject(noticeDataObjectDao, noticeDataObjects);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<NoticeDataObject>>() {
                        @Override
                        public void onCompleted() {
                            getCompleteNoticeList();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<NoticeDataObject> noticeDataObjects) {
                        }
                    });
        }
    }

    @Override
    public void getNoticeMessageList(boolean isReloadNeeded, String academic_year_id) {
        if (isReloadNeeded) {
            // This callback runs on the main thread, so addNoticeSentListData runs there too;
            // nothing is redrawn afterwards, and errors and 401 responses are ignored.
            Subscription subscription = model.getnoticeMessageLists(new MiniNoticeModel.GetNoticeMessageListCallBack() {
                @Override
                public void onSuccess(ArrayList<NoticeSentListData> noticeSentListData) {
                    if (noticeSentListData.size() > 0) {
                        DatabaseHelper.addNoticeSentListData(noticeSentListDataDao, noticeSentListData);
                    }
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onTokenInvalid(String message) {

                }
            }, academic_year_id);
            subscriptions.add(subscription);
        } else {
            // Without a reload this shows the stored notice list rather than any sent-list data.
            getCompleteNoticeList();
        }
    }

    /**
     * Reads login status, role and user id from preferences, loads the matching notices from the
     * database and hands at most nine to the view. With 14 stored notices only the first nine go
     * on, which the pager shows as three pages of three. A null or empty result shows the error
     * view instead.
     */
    public void getCompleteNoticeList() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // A missing LOGIN_STATUS counts as logged out.
        Boolean isLoggedIn = sharedPreferences.getBoolean("LOGIN_STATUS", false);
        String role = sharedPreferences.getString("ROLE", "");
        String user_id = sharedPreferences.getString("USER_ID", "");
        ArrayList<NoticeDataObject> noticeDataObjects;
        if (isLoggedIn) {
            // Students, guardians and teachers see only notices addressed to them, admins see all
            // notices, and any other role or a logged-out user sees the "All" filter.
            switch (role.toUpperCase()) {
                case "STUDENT":
                case "GUARDIAN":
                    noticeDataObjects = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Students");
                    break;
                case "TEACHER":
                    noticeDataObjects = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Teachers");
                    break;
                case "ADMIN":
                    noticeDataObjects = DatabaseHelper.getAllNotices(noticeDataObjectDao);
                    break;
                default:
                    noticeDataObjects = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
                    break;
            }
        } else {
            noticeDataObjects = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        }
        if (noticeDataObjects != null && noticeDataObjects.size() > 0) {
            if (noticeDataObjects.size() > 9) {
                mView.setViewPager(new ArrayList<>(noticeDataObjects.subList(0, 9)));
            } else {
                mView.setViewPager(noticeDataObjects);
            }
        } else {
            mView.setErrorView();
        }
    }

    @Override
    public void onStop() {
        // Once unsubscribed, a CompositeSubscription cancels any subscription added to it later
        // right away, so requests started through this presenter after onStop are cancelled as
        // soon as they are added.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
