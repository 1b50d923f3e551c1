/*
 * Loads the choices for the marks-entry filters. getData fetches a list of grades from the web
 * service, stores it through all five DAOs, and then hands the view a grade list built from the
 * database. The section, exam and subject methods read only those local tables for a chosen grade
 * id, so they return just their placeholder until a fetch has stored rows. Every list given to the
 * view is an ordered id-to-name map whose first entry has the key "0" and a "Select ..." label,
 * and "0" also means no grade is chosen.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry.FilterHeader;

import android.util.Log;

import com.mimetra.edufinitydemo.api.WebService;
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
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FIlterHeaderPresenter implements FilterHeaderContract.Presenter {



    FilterHeaderContract.View  view;
    WebService webService;
    Retrofit retrofit;

    /**
     * getData clears and refills all five tables through DatabaseHelper, and the getXByGrade
     * methods read from them.
     */
    private GradeDao gradeDao ;
    private SectionDao sectionDao;
    private ExamDao examDao;
    private SubjectDao subjectDao;
    private CsaDescriptorDao csaDescriptorDao;

    public FIlterHeaderPresenter(FilterHeaderContract.View view, WebService webService, Retrofit retrofit,
                                 GradeDao gradeDao,

                                 SectionDao sectionDao,
                                 ExamDao examDao,
                                 SubjectDao subjectDao,
                                 CsaDescriptorDao csaDescriptorDao) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.gradeDao = gradeDao;
        this.sectionDao = sectionDao;
        this.examDao = examDao;
        this.subjectDao = subjectDao;
        this.csaDescriptorDao = csaDescriptorDao;
    }


    /**
     * The request runs on the io scheduler and its callbacks run on the Android main thread, so
     * they can update the view directly. The refreshing indicator is switched off in onCompleted
     * or onError, not in onNext.
     */
    @Override
    public void getData(String academicYearId, String teacherId, String examType) {

        try {
            webService.getFilterHeaders(academicYearId, teacherId, examType).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<Grade>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<Grade>>> call(Throwable throwable) {
                            // Passes the same throwable on unchanged, so a failed request still
                            // ends in onError below.
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<Grade>>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                            Log.d("This is an error", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onNext(Response<ArrayList<Grade>> gradeResponse){
                            // Rows are cleared only when a 2xx reply carries a non-null body, and
                            // the clear runs before the add so earlier rows do not mix with the
                            // new ones. On any other reply the stored rows are kept.
                            if (gradeResponse.isSuccessful() && gradeResponse.body() != null) {
                                DatabaseHelper.clearAllFilterHeaderObject(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);
                                DatabaseHelper.addFilterHeader(gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao, gradeResponse.body());
                            }
                            // Runs even when the reply was not stored, so the view gets the grades
                            // from an earlier fetch, or only the placeholder if there are none. A
                            // thrown error goes to onError instead and leaves the grade list as it
                            // was.
                            manageListsOfFilterHeaders();
                        }
                    });
        }catch (Exception e){
            // Catches only exceptions thrown while the stream is built and subscribed; failures
            // during the request arrive in onError.
            Log.d("Hello Error", e.getMessage());
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the placeholder stays first. Stored rows ("7","Grade
     * 7") and ("8","Grade 8") give {"0"="Select Grade","7"="Grade 7","8"="Grade 8"}. A repeated id
     * keeps its first position but takes the later name.
     */
    private void manageListsOfFilterHeaders(){

        List<Grade> grades = gradeDao.loadAll();
        LinkedHashMap<String ,String> data   = new LinkedHashMap<>();
        data.put("0","Select Grade");

        for(int i =0 ;i<grades.size();i++){
              data.put(grades.get(i).getGradeId(),grades.get(i).getGradeName());
        }
        view.getGradesLists(data);
    }

    /**
     * currentGrade must not be null. The placeholder key "0" skips the query and sends only
     * "Select Section". Any other id appends that grade's sections in the order DatabaseHelper
     * returns them.
     */
    @Override
    public void getSectionByGrade(String currentGrade) {
        LinkedHashMap<String ,String> data   = new LinkedHashMap<>();
        data.put("0","Select Section");
       if(!currentGrade.equals("0")){
           List<Section> sections = DatabaseHelper.getSectionByGrade(sectionDao,currentGrade);
           for(int i=0;i<sections.size();i++){
               data.put(sections.get(i).getSectionId(),sections.get(i).getSectionName());
           }
       }
        view.getSectionsLists(data);
    }

    /**
     * Works like getSectionByGrade, using the exam table and the "Select Exam" placeholder.
     */
    @Override
    public void getExamByGrade(String currentGrade) {
        LinkedHashMap<String ,String> data   = new LinkedHashMap<>();
        data.put("0","Select Exam");
        if(!currentGrade.equals("0")) {

            List<Exam> exams = DatabaseHelper.getExamByGrade(examDao,currentGrade);
            for(int i=0;i<exams.size();i++){
                data.put(exams.get(i).getExamId(),exams.get(i).getExamName());
            }
        }

        view.getExamsLists(data);
    }

    /**
     * Works like getSectionByGrade, using the subject table and the "Select Subject" placeholder.
     */
    @Override
    public void getSubjectByGrade(String currentGrade) {

        LinkedHashMap<String ,String> data   = new LinkedHashMap<>();
        data.put("0","Select Subject");
        if(!currentGrade.equals("0")){
            List<Subject> subjects = DatabaseHelper.getSubjectByGrade(subjectDao,currentGrade);
            for (int i =0;i<subjects.size();i++){
                data.put(subjects.get(i).getSubjectId(),subjects.get(i).getSubjectName());
            }

        }

        view.getSubjectLists(data);
    }
}
