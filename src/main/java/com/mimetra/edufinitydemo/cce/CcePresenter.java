/*
 * Fetches filter headers from the web service on an IO thread and replaces the locally stored
 * grades, sections, exams, subjects and CSA descriptors with the response. It then hands the view
 * an ordered grade map. Per-grade queries read sections, exams and descriptors from local storage,
 * and each map starts with a "0" placeholder entry that the view treats as nothing chosen. The
 * grade-dependent lists come only from what the last successful fetch stored.
 */
package com.mimetra.edufinitydemo.cce;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptor;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Exam;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.Section;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader.model.SubjectDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CcePresenter implements CceContract.Presenter {

    WebService webService;
    CceContract.View view;
    GradeDao gradeDao;
    SectionDao sectionDao;
    ExamDao examDao;
    CsaDescriptorDao csaDescriptorDao;
    SubjectDao subjectDao;

    public CcePresenter(CceContract.View view, WebService webService, GradeDao gradeDao, SectionDao sectionDao, ExamDao examDao, CsaDescriptorDao csaDescriptorDao, SubjectDao subjectDao) {
        this.view = view;
        this.webService = webService;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.examDao = examDao;
        this.csaDescriptorDao = csaDescriptorDao;
        this.subjectDao = subjectDao;
    }

    @Override
    public void getFilterData(String academicYearId, String teacherId, String examType, String csa_des) {
        // The request runs on the IO scheduler, and results come back on the main thread because
        // the callbacks update views; onCompleted and onError both turn off the refresh indicator.
        webService.getFilterHeadersWithCce(academicYearId, teacherId, examType, csa_des)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.setRefreshing(false);
                        Log.d("error", "errorMsg : " + throwable.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<Grade>> arrayListResponse) {
                        // With a null body, for example a non-success HTTP response, the stored
                        // data and the current spinners stay as they were.
                        if (arrayListResponse.body() != null) {
                            // Stored headers are cleared before the new ones are added, so entries
                            // from an earlier fetch cannot linger beside the new data.
                            DatabaseHelper.clearAllFilterHeaderObject(gradeDao, sectionDao, examDao, subjectDao,csaDescriptorDao);
                            DatabaseHelper.addFilterHeader(gradeDao, sectionDao, examDao, subjectDao,csaDescriptorDao, arrayListResponse.body());
                            manageListsOfFilterHeaders();
                        }
                    }
                });
    }

    @Override
    public void getSectionByGrade(String currentGradeId) {
        // A LinkedHashMap keeps insertion order, so the placeholder stays first and rows follow
        // query order; a repeated id overwrites the label but keeps its first position.
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
        data.put("0", "Select Section");
        // The placeholder grade "0" skips the query, leaving only "Select Section".
        if (!currentGradeId.equals("0")) {
            List<Section> sections = DatabaseHelper.getSectionByGrade(sectionDao, currentGradeId);
            for (int i = 0; i < sections.size(); i++) {
                data.put(sections.get(i).getSectionId(), sections.get(i).getSectionName());
            }
        }
        view.getSectionsLists(data);
    }

    @Override
    public void getExamByGrade(String currentGradeId) {
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
        data.put("0", "Select Exam");
        if (!currentGradeId.equals("0")) {
            List<Exam> exams = DatabaseHelper.getExamByGrade(examDao, currentGradeId);
            for (int i = 0; i < exams.size(); i++) {
                data.put(exams.get(i).getExamId(), exams.get(i).getExamName());
            }
        }
        view.getExamLists(data);
    }

    @Override
    public void getCsaByGrade(String currentGradeId) {
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
        data.put("0", "Select CCE");
        if (!currentGradeId.equals("0")) {
            List<CsaDescriptor> csaDescriptors = DatabaseHelper.getCsaDescriptorByGrade(csaDescriptorDao, currentGradeId);
            for (int i = 0; i < csaDescriptors.size(); i++) {
                data.put(csaDescriptors.get(i).getId(), csaDescriptors.get(i).getName());
            }
        }
        view.getCsaLists(data);
    }

    /**
     * Builds the grade map from every stored grade behind a "0" placeholder; it runs only after a
     * fetch has replaced the stored data.
     */
    private void manageListsOfFilterHeaders() {
        List<Grade> grades = gradeDao.loadAll();
        LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
        data.put("0", "Select Grade");
        for (int i = 0; i < grades.size(); i++) {
            data.put(grades.get(i).getGradeId(), grades.get(i).getGradeName());
        }
        view.getGradeLists(data);
    }

}
