/*
 * Drives the notice screen: it reads the academic year, access token and a date range from shared
 * preferences and the local database, hands them to the view, and fetches notices from the server
 * through NoticeModel. Fetched notices are written to the local database, and the list the view
 * shows is always read back from that database, filtered by the stored login status and role, so a
 * failed or empty fetch still shows cached notices. It also formats publish dates and queues
 * attachment downloads with the system DownloadManager. Network fetch subscriptions share one
 * CompositeSubscription that onStop cancels.
 */
package com.mimetra.edufinitydemo.notice;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NoticePresenter implements NoticeContract.Listener {

    private NoticeContract.View mView;
    /**
     * Used for toasts, the DownloadManager service and the permission check; on API 23 and later a
     * missing permission makes the check cast it to Activity, so it must be one there.
     */
    private Context context;
    private WebService webService;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    private Retrofit retrofit;
    /**
     * Holds the network fetch subscriptions so onStop can cancel them together.
     */
    private CompositeSubscription subscriptions;
    private NoticeModel model;

    public NoticePresenter(Context context, NoticeContract.View mView, WebService webService,
                           Retrofit retrofit, NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao) {
        this.context = context;
        this.mView = mView;
        this.webService = webService;
        this.retrofit = retrofit;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
        // Hands this presenter to the view so the view can call the listener methods below.
        this.mView.setListener(this);
        subscriptions = new CompositeSubscription();
        model = new NoticeModel(webService, retrofit);

    }

    @Override
    public void getData() {
        // The map keys match the preference keys; a missing academic year falls back to "1", a
        // missing token to an empty string, and the date range comes from getDateRange.
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        HashMap<String, String> data = new HashMap<>();
        data.put("ACADEMIC_YEAR_ID", preferences.getString("ACADEMIC_YEAR_ID", "1"));
        data.put("ACCESS_TOKEN", preferences.getString("ACCESS_TOKEN", ""));
        data.put("DATE_RANGE", getDateRange());

        mView.getData(data);
    }

    @Override
    public void isFirstTimes() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // Reports the stored flag, which is true when it was never written, then stores false with
        // a synchronous commit, so any call after the first reports false.
        mView.setSharePreferenceData(preferences.getBoolean("IS_NOTICE_LOAD", true));
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("IS_NOTICE_LOAD", false);
        editor.commit();
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void initView() {
        mView.initView();
    }

    /**
     * Builds "from-to", where from is what DatabaseHelper.getLastEventModifiedDate returns for the
     * notice table and to is today in DateUtil's slash format, joined by a single hyphen.
     */
    private String getDateRange() {
        String fromDate = DatabaseHelper.getLastEventModifiedDate(noticeDataObjectDao);
        String toDate = DateUtil.getTodayDate(DateUtil.YYYY_MM_DD_SLASH);
        String date_range = fromDate + "-" + toDate;

        return date_range;
    }

    @Override
    public void getNoticeList(String academic_year_id, String access_token, String date_range) {
        // Every outcome except token expiry ends in getCompleteNoticeList, so the view shows the
        // local database whether the server returned new notices, none, or an error.
        Subscription subscription = model.getNoticeLists(new NoticeModel.GetNoticeCallBack() {
            @Override
            public void onSuccess(ArrayList<NoticeDataObject> notices) {

                if (notices.size() > 0) {
                    // New notices are stored first; the list is reloaded from the database only
                    // after the insert finishes.
                    addNewNoticesToDatabase(notices);
                } else {
                    getCompleteNoticeList();
                }
            }

            @Override
            public void onError(String message) {
                getCompleteNoticeList();
            }

            @Override
            public void onTokenExpired(String message) {
                // Token expiry goes to the view without reloading the list.
                mView.onTokenExpired(message);
            }
        }, academic_year_id, access_token, date_range);

        // If onStop has already run, the unsubscribed composite cancels this subscription as soon
        // as it is added, as an RxJava 1 CompositeSubscription does.
        subscriptions.add(subscription);
    }

    @Override
    public void getNoticeFromDatabase() {

        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        Boolean isLoggedIn = preferences.getBoolean("LOGIN_STATUS", false);
        String role = preferences.getString("ROLE", "");
        String user_id = preferences.getString("USER_ID", "");
        ArrayList<NoticeDataObject> notices;
        if (isLoggedIn){
            // The role is matched case-insensitively. Guardians see the students' notices; an
            // unknown or empty role gets the same "All" filter as a logged-out user.
            switch (role.toUpperCase()) {
                case "STUDENT":
                case "GUARDIAN":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Students");
                    break;
                case "TEACHER":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Teachers");
                    break;
                case "ADMIN":
                    notices = DatabaseHelper.getAllNotices(noticeDataObjectDao);
                    break;
                default:
                    notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
                    break;
            }
        } else {
            //load all notices as user is not logged in
            notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        }


        // Null and empty results both show the error view instead of an empty list.
        if (notices != null && notices.size() > 0) {
            mView.setList(notices);
        } else {
            mView.setErrorView();
        }
    }

    @Override
    public void onNoticeSelected(NoticeDataObject notice) {
        mView.openNoticeDialog(notice);
    }

    /**
     * Keeps the first 11 characters, the yyyy-MM-dd date plus the character after it, and returns
     * the weekday, a space, then fullDate's day and month; for a value like "…-05-12 10:30" the
     * tail is "12 May", because the separator stays on the day part. Input shorter than 11
     * characters makes StringBuilder.delete throw.
     */
    @Override
    public String convertPublishDate(String strDate) {
        StringBuilder sb = new StringBuilder(strDate);
        String returnDate = sb.delete(11, strDate.length()).toString();
        strDate = myDateFormat(returnDate) + " " + fullDate(returnDate);
        return strDate;
    }

    @Override
    public String myDateFormat(String date) {
        String dt1 = "";
        try {
            // parse reads only the leading yyyy-MM-dd and ignores the trailing character; the
            // pattern EEEE then gives the full weekday name in the default locale.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            Date MyDate = format1.parse(date);
            format1 = new SimpleDateFormat("EEEE");
            dt1 = format1.format(MyDate);
        } catch (Exception e) {
            // On any failure the user sees a toast and the method returns an empty string, leaving
            // the weekday part blank.
            Toast.makeText(context, "This is simple exception ", Toast.LENGTH_SHORT).show();
        }

        return dt1;
    }

    /**
     * Splits on "-" and joins the third part (the day plus anything after it) with the month name;
     * fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public String fullDate(String date) {
        String[] myDateArary = date.split("-");
        String print = myDateArary[2] + getMonth(myDateArary[1]);
        return print;
    }

    /**
     * Only the two-digit forms 01 to 12 match, so "5" returns an empty string.
     */
    public String getMonth(String month) {
        if (month.equalsIgnoreCase("01")) {
            return "January";
        } else if (month.equalsIgnoreCase("02")) {
            return "February";
        } else if (month.equalsIgnoreCase("03")) {
            return "March";
        } else if (month.equalsIgnoreCase("04")) {
            return "April";
        } else if (month.equalsIgnoreCase("05")) {
            return "May";
        } else if (month.equalsIgnoreCase("06")) {
            return "June";
        } else if (month.equalsIgnoreCase("07")) {
            return "July";
        } else if (month.equalsIgnoreCase("08")) {
            return "August";
        } else if (month.equalsIgnoreCase("09")) {
            return "September";
        } else if (month.equalsIgnoreCase("10")) {
            return "October";
        } else if (month.equalsIgnoreCase("11")) {
            return "November";
        } else if (month.equalsIgnoreCase("12")) {
            return "December";
        } else {
            return "";
        }
    }

    private void addNewNoticesToDatabase(ArrayList<NoticeDataObject> newNotices) {

        // Null or empty input does nothing and no reload happens from this path; getNoticeList
        // only calls it with a non-empty list.
        if (newNotices != null && newNotices.size() > 0) {
            // Because of observeOn, onNext, and so the database insert, is delivered on the main
            // thread; onCompleted then reloads the list, and a failed insert reaches onError,
            // which also reloads so the view still updates.
            Observable.just(newNotices)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<NoticeDataObject>>() {
                        @Override
                        public void onCompleted() {
                            getCompleteNoticeList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getCompleteNoticeList();
                        }

                        @Override
                        public void onNext(ArrayList<NoticeDataObject> noticeDataObjects) {
                            DatabaseHelper.addNoticeDataObject(noticeDataObjectDao, noticeDataObjects);
                        }
                    });
        }

    }

    /**
     * Same role-based selection as getNoticeFromDatabase, reached after every network fetch; the
     * role rules in the two methods must stay the same.
     */
    public void getCompleteNoticeList() {

        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        Boolean isLoggedIn = preferences.getBoolean("LOGIN_STATUS", false);
        String role = preferences.getString("ROLE", "");
        String user_id = preferences.getString("USER_ID", "");
        ArrayList<NoticeDataObject> notices;
        if (isLoggedIn){
            // Students and guardians get notices sent to "Students" for their user id, teachers
            // those sent to "Teachers", admins every notice, and other roles the "All" filter.
            switch (role.toUpperCase()) {
                case "STUDENT":
                case "GUARDIAN":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Students");
                    break;
                case "TEACHER":
                    notices = DatabaseHelper.getNoticeByUserAndId(noticeDataObjectDao, noticeSentListDataDao, user_id, "Teachers");
                    break;
                case "ADMIN":
                    notices = DatabaseHelper.getAllNotices(noticeDataObjectDao);
                    break;
                default:
                    notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
                    break;
            }
        } else {
            //load all notices as user is not logged in
            notices = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        }
        if (notices != null && notices.size() > 0) {
            mView.setList(notices);
        } else {
            mView.setErrorView();
        }
    }

    @Override
    public void onStop() {
        // Unsubscribing the composite cancels pending network fetches; it stays unsubscribed, so
        // later getNoticeList calls are cancelled at once.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void downloadAttachments(String Url, String fileName) {

        // The URL is parsed, turned back into a string and parsed again, giving the same Uri as
        // parsing it once.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(Uri.parse(Url))));

        request.setDescription("Assignment file downloading... Please wait.");
        request.setTitle(fileName);
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            // The notification shows while downloading and stays after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // Without write permission nothing is enqueued on this call; the permission check has only
        // asked for it.
        if (isStoragePermissionGranted()) {
            // The file goes to the public Downloads directory, with the given name as both title
            // and file name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }
    }


    public boolean isStoragePermissionGranted() {
        // From API 23 on, a missing permission starts a runtime request with request code 1 and
        // returns false at once, before the user answers.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(((Activity) context), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation


            return true;
        }
    }
}
