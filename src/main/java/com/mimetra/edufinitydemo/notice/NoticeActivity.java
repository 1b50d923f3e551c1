/*
 * Shows the list of notices, each of which opens a dialog with its subject, date, message and any
 * attachment. The activity inflates its layout into the base activity's container and receives
 * WebService and Retrofit by injection. It hands these, with two DAOs, to a NoticePresenter. Setup
 * runs a fixed sequence of presenter calls that fill this view's fields before initView picks a
 * source for the notices: one notice named by the NOTICE_ID extra, the network, or the local
 * database. The presenter reports back through setList, setErrorView and openNoticeDialog, and
 * pull-to-refresh requests the list again.
 */
package com.mimetra.edufinitydemo.notice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class NoticeActivity extends BaseActivity implements NoticeContract.View, NoticeAdapter.NoticeClickedListener, SwipeRefreshLayout.OnRefreshListener {
    private LinearLayoutManager layoutManager;
    private NoticeAdapter noticeAdapter;

    private boolean isImageFitToScreen;

    @BindView(R.id.rvNoticeList)
    RecyclerView rvNoticeList;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    Retrofit retrofit;

    @Inject
    WebService webService;

    private NoticeContract.Listener mListener;

    private MaterialDialog progressDialog;
    /**
     * DAOs from the application's session; they are passed to the presenter, and initView also
     * uses the notice DAO to look up a notice by id.
     */
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;

    /**
     * Request parameters filled by getData(HashMap); each one is null if its key is missing from
     * the map.
     */
    private String academic_year_id, access_token, date_range;
    /**
     * Id from the NOTICE_ID extra; isExtra records that a non-empty id was given.
     */
    private String noticeId = "";
    private boolean isExtra = false;

    /**
     * When no notice id was given, this flag makes initView choose the network over the database;
     * setSharePreferenceData replaces it.
     */
    private boolean isFirstTime = true;

    @BindView(R.id.flNoticeList)
    FrameLayout flNoticeList;

    @BindView(R.id.rvNoticeDetail)
    RelativeLayout rvNoticeDetail;

    /**
     * Lower-case endings that mark an attachment as an image.
     */
    private final String[] fileExtensions = {"jpg", "png", "gif", "jpeg"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View child = LayoutInflater.from(this).inflate(R.layout.activity_notice, null, false);
        // Inserted as the first child of the base activity's container.
        flContainer.addView(child, 0);

        ButterKnife.bind(this, child);
        // Injection must come before the presenter is constructed, since the constructor receives
        // webService and retrofit and both are null until injected.
        getDeps().inject(this);

        noticeDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getApplication()).getDaoSession().getNoticeSentListDataDao();

        mListener = new NoticePresenter(this, this, webService, retrofit, noticeDataObjectDao, noticeSentListDataDao);

        setRefreshing(true);


        // These three calls come before initView because its branch reads isFirstTime, the request
        // fields and isExtra, which the view's setSharePreferenceData, getData(HashMap) and
        // getIntentData set.
        mListener.isFirstTimes();
        mListener.getData();
        mListener.getIntentData();
        mListener.initView();


        swipeRefreshLayout.setOnRefreshListener(this);

    }


    @Override
    public void setListener(NoticeContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void setSharePreferenceData(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }


    @Override
    public void getData(HashMap<String, String> hashMap) {
        academic_year_id = hashMap.get("ACADEMIC_YEAR_ID");
        access_token = hashMap.get("ACCESS_TOKEN");
        date_range = hashMap.get("DATE_RANGE");

    }

    @Override
    public void getIntentData() {

        // isExtra is true only for a non-empty NOTICE_ID extra; no extras, a missing key or an
        // empty string all leave it false.
        if (getIntent().getExtras() != null) {
            noticeId = getIntent().getExtras().getString("NOTICE_ID");
            isExtra = (noticeId != null && !noticeId.isEmpty());

        } else isExtra = false;
    }

    @Override
    public void initView() {
        setRefreshing(true);
        // For example, with NOTICE_ID "12" the stored notice 12 opens in its dialog and the list
        // loads from the database. Without an id, isFirstTime true fetches from the network and
        // false reads the database.
        if (isExtra) {
            mListener.onNoticeSelected(DatabaseHelper.getNoticeById(noticeDataObjectDao, noticeId));
            mListener.getNoticeFromDatabase();
        } else if (isFirstTime) {
            mListener.getNoticeList(academic_year_id, access_token, date_range);
        } else {
            mListener.getNoticeFromDatabase();
        }

    }

    @Override
    public void setList(ArrayList<NoticeDataObject> list) {
        setRefreshing(false);
        errorView.setVisibility(View.GONE);
        rvNoticeList.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are built on every call, so each result replaces the
        // whole list rather than updating it in place.
        noticeAdapter = new NoticeAdapter(list, this);
        layoutManager = new LinearLayoutManager(this);
        rvNoticeList.setLayoutManager(layoutManager);
        rvNoticeList.setAdapter(noticeAdapter);
        noticeAdapter.setListener(this);
    }

    @Override
    public void setErrorView() {
        setRefreshing(false);
        // The list and the error view swap visibility here and in setList, so only one of them
        // shows at a time.
        rvNoticeList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTokenExpired(String msg) {
        setRefreshing(false);
        // Hands session expiry to the base activity, then closes this screen.
        onSessionExpired();
        finish();
    }

    @Override
    public void setRefreshing(boolean b) {

    }


    @Override
    public void openNoticeDialog(final NoticeDataObject notice) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.notice_dialog);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview), dialog, true);
        TextView noticeTitle = (TextView) dialog.findViewById(R.id.title);
        TextView publishDate = (TextView) dialog.findViewById(R.id.publishDate);
        TextView noticeDescription = (TextView) dialog.findViewById(R.id.notice_description);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOk);
        ImageButton attachmentDownloadImg = (ImageButton) dialog.findViewById(R.id.attachmentDownloadImg);
        // An empty attachment name means there is no attachment, and the whole attachment section
        // is hidden.
        if (!notice.getAttachments().equals("")) {

            // check if attachment file is image, then only show image into imageview
            boolean isImage = false;
            // For example, "Timetable.PNG" lowercases to "timetable.png", which ends with "png",
            // so the image is previewed.
            for (String extensions : fileExtensions) {
                if (notice.getAttachments().toLowerCase().endsWith(extensions)) {
                    isImage = true;
                }
            }


            ImageView attachmentImage = (ImageView) dialog.findViewById(R.id.attachmentView);

            if (isImage) {
                attachmentImage.setVisibility(View.VISIBLE);
                // The file URL is the API base URL plus files/notices/ plus the stored name;
                // centerCrop fills the image view.
                Glide.with(NoticeActivity.this).load(NetworkModule.baseUrl() + "files/notices/" + notice.getAttachments()).centerCrop().into(
                        attachmentImage);
            } else {
                attachmentImage.setVisibility(View.GONE);
            }


            TextView attachmentText = (TextView) dialog.findViewById(R.id.attachment_name);
            attachmentText.setText(notice.getAttachments());
            // The download button passes the same URL, along with the bare file name, to the
            // presenter.
            attachmentDownloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.downloadAttachments(
                            NetworkModule.baseUrl() + "files/notices/" + notice.getAttachments(),
                            notice.getAttachments()

                    );
                }
            });
        } else {
            LinearLayout layout_attachments = (LinearLayout) dialog.findViewById(R.id.attachmentLayout);
            layout_attachments.setVisibility(View.GONE);
        }
        noticeTitle.setText(notice.getSubject());
        // Date formatting is left to the presenter.
        publishDate.setText(mListener.convertPublishDate(notice.getCreated()));
        noticeDescription.setText(notice.getMessage());

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //show dialog with 100% width
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        dialog.show();
    }

    @Override
    public void onNoticeClicked(int position, NoticeDataObject object) {
        mListener.onNoticeSelected(object);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        // Tells the base activity that this screen and its notice menu item are current, each time
        // the screen returns to the foreground.
        setCurrentMenuItem(R.id.notice);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onRefresh() {

        // The refetch is posted two seconds later on this thread's looper. It reloads the request
        // fields before fetching, and stops the swipe spinner right after getNoticeList returns.
        new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          setRefreshing(true);
                                          mListener.getData();
                                          mListener.getNoticeList(academic_year_id, access_token, date_range);
                                          swipeRefreshLayout.setRefreshing(false);
                                      }
                                  }
                , 2000);


    }
}
