/*
 * Fetches the filter headers from the web service, stores them through the DAOs, and turns the
 * stored rows into id-to-name maps for the view's spinners. getData fills the grade map after each
 * response. The section, exam and subject methods read only the local tables for a chosen grade
 * id, so they reflect whatever getData last stored. Each map begins with a "0" placeholder entry.
 * A grade id of "0" counts as no selection, and the dependent map then holds only that
 * placeholder.
 */
package com.mimetra.edufinitydemo.remarks;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Subject;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RemarksPresenter implements RemarkContracter.Presenter {
    RemarkContracter.View view;
    BaseActivity baseActivity;
    WebService webService;
    ExamDao examDao;
    GradeDao gradeDao;
    SectionDao sectionDao;
    SubjectDao subjectDao;
    CsaDescriptorDao csaDescriptorDao;

    /**
     * These are the same DAOs that the DatabaseHelper calls write to and read from, so every
     * lookup sees the same stored data.
     */
    public RemarksPresenter(RemarkContracter.View view, BaseActivity baseActivity, WebService webService,
                            GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao,
                            SubjectDao subjectDao, CsaDescriptorDao csaDescriptorDao) {
        this.view = view;
        this.baseActivity = baseActivity;
        this.webService = webService;
        this.examDao = examDao;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.subjectDao = subjectDao;
        this.csaDescriptorDao = csaDescriptorDao;
    }

    @Override
    public void getData(String academicYearId, String teacherId, String examType) {
        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // callbacks below touch the UI safely.
        webService.getFilterHeaders(academicYearId, teacherId, examType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Grade>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<Grade>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure, no grade map is sent to the view; only the refresh indicator
                        // stops.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<ArrayList<Grade>> gradeResponse) {
                        // An unsuccessful status or a null body skips the store step, but the
                        // grade map below is still rebuilt from rows stored earlier.
                        if (gradeResponse.isSuccessful() && gradeResponse.body() != null) {
                            DatabaseHelper.clearAllFilterHeaderObject(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);
                            DatabaseHelper.addFilterHeader(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao, gradeResponse.body());
                        }
                        manageListsOfFilterHeaders();
                    }
                });
    }

    @Override
    public void getSectionByGrade(String currentGrade) {
        // The placeholder is added first, so it stays the first entry. A section whose id is "0"
        // would replace its name but keep that first position.
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "Select Section");
        // The grade id must not be null, because equals is called on it. Passing "0" yields the
        // map {"0":"Select Section"}.
        if (!currentGrade.equals("0")) {
            List<Section> sections = DatabaseHelper.getSectionByGrade(sectionDao, currentGrade);
            for (int i = 0; i < sections.size(); i++) {
                // If two rows share an id, one entry remains and it holds the name read last.
                data.put(sections.get(i).getSectionId(), sections.get(i).getSectionName());
            }
        }
        view.getSectionsLists(data);
    }

    @Override
    public void getExamByGrade(String currentGradeId) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "Select Exam");
        // Same rule as for sections: "0" skips the lookup and leaves only "Select Exam".
        if (!currentGradeId.equals("0")) {
            List<Exam> exams = DatabaseHelper.getExamByGrade(examDao, currentGradeId);
            for (int i = 0; i < exams.size(); i++) {
                data.put(exams.get(i).getExamId(), exams.get(i).getExamName());
            }
        }
        view.getExamsLists(data);
    }

    @Override
    public void getSubjectByGrade(String currentGradeId) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "Select Subject");
        // Same rule again: "0" skips the lookup and leaves only "Select Subject".
        if (!currentGradeId.equals("0")) {
            List<Subject> subjects = DatabaseHelper.getSubjectByGrade(subjectDao, currentGradeId);
            for (int i = 0; i < subjects.size(); i++) {
                data.put(subjects.get(i).getSubjectId(), subjects.get(i).getSubjectName());
            }
        }
        view.getSubjectLists(data);
    }

    /**
     * Reads every stored grade row through loadAll rather than the response itself. After an
     * unsuccessful response, it therefore still lists grades kept from an earlier fetch.
     */
    private void manageListsOfFilterHeaders() {
        List<Grade> grades = gradeDao.loadAll();
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        data.put("0", "Select Grade");

        // With the stored grades (g1, "Grade 1") and (g2, "Grade 2"), the map becomes {"0":"Select
        // Grade", "g1":"Grade 1", "g2":"Grade 2"}.
        for (int i = 0; i < grades.size(); i++) {
            data.put(grades.get(i).getGradeId(), grades.get(i).getGradeName());
        }

        view.getGradeLists(data);
    }

}
