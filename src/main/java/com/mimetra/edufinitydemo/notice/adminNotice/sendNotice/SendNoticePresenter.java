/*
 * Connects the send-notice screen to the web service: it loads grade and section headers, turns
 * chosen names into ids, fetches student or teacher lists and saves the notice. Each network call
 * in saveNotice, saveNoticeSentList, getGradeAndSectionFilterHeader and getStudentListAPI runs on
 * the io scheduler and delivers results on the main thread. Each of those calls first shows a
 * progress dialog and hides it from onCompleted or onError, then answers through
 * SendNoticeContract.View. After a save the returned notice is stored locally, and unless its
 * sendTo is "All" a second request fetches and stores its recipient list. The sendTo words
 * "Students", "Teachers" and "All" choose the branch in the dispatch methods.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.sendNotice;

import android.util.Log;
import android.widget.Toast;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.edufinitydemo.dashboard.model.Section;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.notice.NoticeDataObjectDao;
import com.mimetra.edufinitydemo.notice.NoticeSentListData;
import com.mimetra.edufinitydemo.notice.NoticeSentListDataDao;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SendNoticePresenter implements SendNoticeContract.Presenter {
    SendNoticeContract.View view;
    WebService webService;
    Retrofit retrofit;
    BaseActivity baseActivity;
    private NoticeDataObjectDao noticeDataObjectDao;
    /**
     * Refreshed from shared preferences on each saveNoticeSentList call rather than passed in.
     */
    private String academicYearId;
    private NoticeSentListDataDao noticeSentListDataDao;

    public SendNoticePresenter(SendNoticeContract.View view, WebService webService, Retrofit retrofit, BaseActivity baseActivity,
                               NoticeDataObjectDao noticeDataObjectDao,
                               NoticeSentListDataDao noticeSentListDataDao) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.baseActivity = baseActivity;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
    }

    @Override
    public void saveNotice(SendNoticeModel sendNoticeModel) {
        try {
            baseActivity.showProgressDialog("Notification", "Notification Sending .....");
            // onErrorResumeNext re-emits the same throwable, so failures still reach onError
            // unchanged.
            webService.saveNotice(sendNoticeModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            baseActivity.hideProgressDialog();
                            baseActivity.showSnackBar("Error on Sending Notification");
                        }

                        @Override
                        public void onNext(Response<ArrayList<NoticeDataObject>> arrayListResponse) {
                            // Only the first element of the response body is stored, and its
                            // sendTo and id decide the follow-up request.
                            DatabaseHelper.addNewNoticeDataObject(noticeDataObjectDao, arrayListResponse.body().get(0));
                            // Putting the literal first keeps a null sendTo from throwing; a null
                            // sendTo counts as not "All" and starts the recipient fetch.
                            if (!"All".equals(arrayListResponse.body().get(0).getSendTo())) {
                                saveNoticeSentList(arrayListResponse.body().get(0).getId());
                            }
                            // Runs as soon as the follow-up request has been subscribed, so the
                            // screen moves on before the recipient list has been stored.
                            view.openActivity();
                        }
                    });

        } catch (Exception e) {
            Log.d("Error", e.getMessage());
        }

    }

    /**
     * Fetches the recipients of the notice with this id for the current academic year and stores
     * them through DatabaseHelper. It has no view callback, so its only visible effects are the
     * progress dialog and, on failure, the error snackbar.
     */
    private void saveNoticeSentList(String id) {
        baseActivity.showProgressDialog("Notification", "Notification Sending .....");
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
        try {
            webService.getNoticeMessageListsById(academicYearId, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeSentListData>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<NoticeSentListData>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<NoticeSentListData>>>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            baseActivity.showSnackBar("Error on Sending Notification");
                            baseActivity.hideProgressDialog();
                            Log.d("ERROR", String.valueOf(throwable.getMessage()));
                        }

                        @Override
                        public void onNext(Response<ArrayList<NoticeSentListData>> arrayListResponse) {
                            DatabaseHelper.addNoticeSentListData(noticeSentListDataDao, arrayListResponse.body());
                        }
                    });
        } catch (Exception e) {
            Log.d("ERROR", e.getMessage());
        }
    }


    /**
     * Builds one MessageModel for each selected id, all stamped with the same userId and gradeId,
     * and leaves the section id unset. For example, ids [s1, s2] with grade g3 yield two entries
     * that both carry g3. An empty selection gives an empty list, and a repeated id gives a
     * repeated entry.
     */
    @Override
    public List<MessageModel> getMessage(List<String> selectedItems, String userId, String gradeId) {
        List<MessageModel> message = new ArrayList<>();

        for (String studentId : selectedItems) {
            MessageModel messageModel = new MessageModel();
            messageModel.setStudentId(studentId);
            messageModel.setGradeId(gradeId);
            messageModel.setUserId(userId);
            message.add(messageModel);
        }
        return message;
    }

    /**
     * Passes the headers to the view together with the unchanged sendTo, so the view can decide
     * which spinners to show for that audience.
     */
    @Override
    public void getGradeAndSectionFilterHeader(String academicYear, String sendTo) {
        baseActivity.showProgressDialog("Grade And Section", "Loading Grade And Section");
        webService.getGradeSectionData(academicYear)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<GradeSectionFilterHeader>>>>() {
                    @Override
                    public Observable<? extends Response<List<GradeSectionFilterHeader>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<GradeSectionFilterHeader>>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.hideProgressDialog();
                        baseActivity.showSnackBar("Error");
                    }

                    @Override
                    public void onNext(Response<List<GradeSectionFilterHeader>> listResponse) {
                        // The body goes to the view as-is; this step neither checks nor filters
                        // it.
                        view.setVisibleStudentGridAndSectionSpinner(listResponse.body(), sendTo);
                    }
                });
    }

    /**
     * Resolves ids only when a specific grade is chosen; if grade is "all" (in any case) neither
     * branch runs and the view gets no callback. Both branches make the same call. With section
     * "all", the lookup matches no section unless one is literally named all, so only the grade id
     * gets set.
     */
    @Override
    public void getGradeIdAndSectionId(List<GradeSectionFilterHeader> body, String grade, String section, String sendTo) {

        if (!grade.equalsIgnoreCase("all") && !section.equalsIgnoreCase("all")) {
            view.proviceGradeAndSectionModel(getSectionAndGradeID(body, grade, section), sendTo);

        } else if (!grade.equalsIgnoreCase("all") && section.equalsIgnoreCase("all")) {
            view.proviceGradeAndSectionModel(getSectionAndGradeID(body, grade, section), sendTo);
        }

    }

    /**
     * Requests the people in one grade and section, sending listType as its string form; listType
     * also picks the dialog title. Before the list reaches the view, each entry is stamped with
     * the grade and section ids used for the request.
     */
    @Override
    public void getStudentListAPI(String academicYear, final String gradeId, final String sectionId, final int listType) {

        // 1 = student list, otherwise teacher list
        if (listType == 1) {
            baseActivity.showProgressDialog("Student List", "Loading Student data");
        } else {
            baseActivity.showProgressDialog("Teacher List", "Loading Student data");
        }
        try {
            webService.getStudnetListForNotification(academicYear, gradeId, sectionId, String.valueOf(listType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<MessageModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<MessageModel>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<MessageModel>>>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            baseActivity.showSnackBar("Error");
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onNext(Response<ArrayList<MessageModel>> arrayListResponse) {
                            ArrayList<MessageModel> model = arrayListResponse.body();

                            // An empty list skips the loop and reaches the view as an empty list.
                            for (MessageModel m : model) {
                                m.setGradeId(gradeId);
                                m.setSectionId(sectionId);
                            }

                            // listType goes back to the view unchanged, so it knows whether it
                            // received students or teachers.
                            view.setRecyclerViewOfStudentList(model, listType);
                        }
                    });

        } catch (Exception e) {
            Log.e("My error", e.getMessage());
            Toast.makeText(baseActivity, "This is exception" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps sendTo, ignoring case, to list type 1 for "Students" or 2 for "Teachers". Any other
     * value, "All" included, starts no fetch.
     */
    @Override
    public void checkToFetchStudentListOrTeacherList(String sendTo, String gradeId, String sectionId) {
        if (sendTo.equalsIgnoreCase("Students")) {
            view.fetchingDataOfStudnet(gradeId, sectionId, 1);
        } else if (sendTo.equalsIgnoreCase("Teachers")) {
            view.fetchingDataOfTeacher(gradeId, sectionId, 2);
        }
    }

    /**
     * Sends the save to the view method for the audience, ignoring case; an unrecognised sendTo
     * does nothing.
     */
    @Override
    public void isTeacherOrStudent(String sendTo) {
        if (sendTo.equalsIgnoreCase("Students")) {

            view.saveNotifactionForStudents();
        } else if (sendTo.equalsIgnoreCase("Teachers")) {
            view.saveNotifactionFroTeacher();
        } else if (sendTo.equalsIgnoreCase("all")) {
            view.saveNotifactionForAll();
        }
    }

    /**
     * Scans every header without stopping at the first match, so if names repeat, the last
     * matching grade and section win; ids stay unset when no name matches. For example, grade "5"
     * and section "B" against a header 5 with sections [A, B] set the gradeId of 5 and the
     * sectionId of B.
     */
    private MessageModel getSectionAndGradeID(List<GradeSectionFilterHeader> body, String grade, String section) {
        MessageModel messageModel = new MessageModel();
        for (GradeSectionFilterHeader gradeSection : body) {
            if (gradeSection.getGradeName().equalsIgnoreCase(grade)) {
                messageModel.setGradeId(gradeSection.getGradeId());
                for (Section sec : gradeSection.getSection()) {
                    if (sec.getSectionName().equalsIgnoreCase(section)) {
                        messageModel.setSectionId(sec.getSectionId());

                    }
                }
            }
        }
        return messageModel;
    }
}
