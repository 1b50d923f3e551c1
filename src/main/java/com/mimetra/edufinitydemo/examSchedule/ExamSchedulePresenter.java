/*
 * Loads exam routines either from the web service or from the local database, stores fresh ones,
 * and pushes grade, section and exam choices plus the matching routine list to the view. getData
 * reads the saved session values and a one-shot load flag and hands them to the view.
 * getExamScheduleFromApi picks network or database from that flag, and onFilterChanged narrows a
 * routine list to one grade, section and exam. The view, the model and the three DAOs are held for
 * the presenter's lifetime, and results reach the view through its callbacks rather than through
 * return values.
 */
package com.mimetra.edufinitydemo.examSchedule;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamSchedulePresenter implements ExamScheduleContract.Listener {

    /**
     * Log tag taken from the runtime class name, so every log line in this presenter carries the
     * same prefix.
     */
    private final String TAG = getClass().getSimpleName();

    private ExamScheduleContract.View mView;
    private ExamScheduleModel model;
    private Context mContext;
    private ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private GeneralInfoDTODao generalInfoDTODao;
    private ExamRoutineDTODao examRoutineDTODao;

    /**
     * The presenter registers itself as the view's listener during construction, so the view can
     * call getData and the filter methods as soon as the constructor returns. The model is built
     * here from the service and Retrofit instance.
     */
    public ExamSchedulePresenter(ExamScheduleContract.View view, Context context, WebService service, Retrofit retrofit, ExamRoutineDetailDTODao examRoutineDetailDTODao, GeneralInfoDTODao generalInfoDTODao, ExamRoutineDTODao examRoutineDTODao) {
        this.mView = view;
        this.mView.setListener(this);
        this.model = new ExamScheduleModel(service, retrofit);
        this.mContext = context;
        this.examRoutineDetailDTODao = examRoutineDetailDTODao;
        this.generalInfoDTODao = generalInfoDTODao;
        this.examRoutineDTODao = examRoutineDTODao;
    }


    /**
     * Reads the token, academic year, selected grade, section and exam from the default
     * preferences, using empty strings when a key is missing. The load flag defaults to true, so
     * on a fresh install the first call reports update=true and later calls report false until
     * something sets it back.
     */
    @Override
    public void getData() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        boolean update = sharedPreferences.getBoolean("IS_EXAM_SCHEDULE_LOAD", true);
        String token = sharedPreferences.getString("ACCESS_TOKEN", "");
        String academicYearId = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        String gradeId = sharedPreferences.getString("SELECTED_GRADE", "");
        String sectionId = sharedPreferences.getString("SELECTED_SECTION", "");
        String currentexamId = sharedPreferences.getString(AppConstants.EXAM_ID, "");
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        // commit writes synchronously, so the flag is already false on disk before the view
        // receives the data. A second getData in the same run therefore reports update=false.
        editor.putBoolean("IS_EXAM_SCHEDULE_LOAD", false);
        editor.commit();
        mView.setData(update, academicYearId, token, gradeId, sectionId, currentexamId);
    }

    /**
     * Turns the refresh indicator on, then fetches from the model when update is true or reads the
     * cached rows through the DAOs otherwise. Each of the five outcomes (success, error, expired
     * token, cached data, empty cache) turns the indicator off again.
     */
    @Override
    public void getExamScheduleFromApi(boolean update, String academicYearId, String authToken, String gradeId, String sectionId, String examId) {
        mView.setRefreshing(true);
        if (update) {
            model.getExamRoutineOnline(new ExamScheduleModel.GetExamRoutineOnlineListener() {
                @Override
                public void onSuccess(List<ExamRoutineDetailDTO> examRoutineDetailDTOs) {
                    LogUtil.log(TAG, "Success\n" + examRoutineDetailDTOs);
                    // The stored routines are cleared before the new ones are added, so the
                    // database holds only the latest response and not a mix of old and new rows.
                    DatabaseHelper.clearExamRoutine(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao);
                    DatabaseHelper.addExamRoutine(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao, examRoutineDetailDTOs);
                    // filterAndShowList only fills the grade, section and exam pickers; the
                    // routine list itself is narrowed by filterExamRoutine.
                    filterAndShowList(examRoutineDetailDTOs, gradeId, sectionId, examId);
                    // saveExamRoutines takes an ArrayList while this callback supplies a List, so
                    // a new ArrayList is built from the response.
                    mView.saveExamRoutines(new ArrayList<>(examRoutineDetailDTOs));
                    mView.setRefreshing(false);
                }

                @Override
                public void onError(String message) {
                    mView.setRefreshing(false);
                    mView.showErrorView(message);
                    LogUtil.log(TAG, "Error\n" + message);
                }

                @Override
                public void onTokenExpired(String message) {
                    mView.setRefreshing(false);
                    mView.onTokenExpired(message);
                }

            }, academicYearId, authToken, gradeId, sectionId, examId);
        } else {
            ArrayList<ExamRoutineDetailDTO> allExamRoutine = DatabaseHelper.getAllExamSchedules(examRoutineDetailDTODao, generalInfoDTODao, examRoutineDTODao);
            // A null or empty cache shows the no-data message instead of empty pickers. In this
            // branch the routines are saved before the pickers are filled, which is the reverse of
            // the network branch.
            if (allExamRoutine != null && allExamRoutine.size() > 0) {
                mView.setRefreshing(false);
                mView.saveExamRoutines(allExamRoutine);
                filterAndShowList(allExamRoutine, gradeId, sectionId, examId);
            } else {
                mView.setRefreshing(false);
                mView.showErrorView(ResourceUtil.getString(mContext, R.string.no_data_recieved));
            }
        }
    }

    @Override
    public void onFilterChanged(final ArrayList<ExamRoutineDetailDTO> examRoutineDTOs, String gradeId, String sectionId, String examId) {
        filterExamRoutine(examRoutineDTOs, gradeId, sectionId, examId);
    }

    /**
     * Keeps the routine details whose general info matches the given grade, section and exam,
     * collects them into examRoutineFiltered, and on completion sends the view only the
     * deduplicated routines of the first match. Matching compares the getGrade and getExam fields
     * with the passed ids, so callers must pass values in the same form those fields hold. A null
     * grade or exam on any detail throws inside the filter and ends in onError.
     */
    private void filterExamRoutine(final ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs, final String gradeId, final String sectionId, final String examId) {
        final ArrayList<ExamRoutineDetailDTO> examRoutineFiltered = new ArrayList<>();
        try {
            // Emitted on the caller's thread, so the results reach the main thread in the order
            // the filters were asked and a late, older filter can't replace the newer one. The
            // subscriber callbacks still arrive asynchronously, so the try block only catches
            // errors raised while building and subscribing, not errors raised during filtering.
            Observable.from(examRoutineDetailDTOs)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                        @Override
                        public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .filter(new Func1<ExamRoutineDetailDTO, Boolean>() {
                        @Override
                        public Boolean call(ExamRoutineDetailDTO examRoutineDTO) {
                                /*
                                 * If the section of the obtained routine is null, we do not have to check further, the grade and exam matching will do*/
                            if (examRoutineDTO.getGeneralInfo().getSection() == null) {
                                LogUtil.log(TAG, "Section null");
                                return (examRoutineDTO.getGeneralInfo().getGrade().equals(gradeId) && examRoutineDTO.getGeneralInfo().getExam().equals(examId));

                            } else {
                                LogUtil.log(TAG, "Section not null");
                                //If the section is not null, we have to check further i.e. section
                                return (examRoutineDTO.getGeneralInfo().getGrade().equals(gradeId) && examRoutineDTO.getGeneralInfo().getSection().equals(sectionId) && examRoutineDTO.getGeneralInfo().getExam().equals(examId));
                            }
                        }
                    })
                    .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                        @Override
                        public void onCompleted() {
                            // getFilteredRoutines runs synchronously, so it returns a complete
                            // list here. It is called a second time only to test for emptiness,
                            // which gives the same result.
                            mView.filteredExamRoutines(getFilteredRoutines(examRoutineFiltered));
                            mView.setRoutineList();
                            // An empty result still sends the empty list and calls setRoutineList
                            // first, so the old routines are replaced before the error view
                            // appears.
                            if (getFilteredRoutines(examRoutineFiltered).size() == 0) {
                                mView.showErrorView(ResourceUtil.getString(mContext, R.string.error_no_exam_schedule));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure while filtering, such as a null grade or exam, shows the
                            // no-schedule message rather than the raw exception text.
                            mView.setRefreshing(false);
                            mView.showErrorView(ResourceUtil.getString(mContext, R.string.error_no_exam_schedule));
                            LogUtil.log(TAG, "Error\n" + e.getMessage());
                        }

                        @Override
                        public void onNext(ExamRoutineDetailDTO examRoutineDTO) {
                            if (examRoutineDTO != null) {
                                examRoutineFiltered.add(examRoutineDTO);
                                LogUtil.log(TAG, "Filtered Data is: " + examRoutineDTO.getRoutine().size());
                            }
                        }
                    });
        } catch (Exception e) {
            mView.showErrorView(e.getMessage());
        }
    }

    /**
     * Takes the routine entries of the first matched detail only and drops later entries whose
     * subject was already seen, keeping the first of each. Example: subjects Math, Science, Math
     * give Math, Science. No scheduler is set, so the chain runs on the calling thread and
     * finalRoutines is complete on return. A null or empty input gives an empty list, and an error
     * mid-stream leaves only the entries collected so far.
     */
    private ArrayList<ExamRoutineDTO> getFilteredRoutines(final ArrayList<ExamRoutineDetailDTO> examRoutineDTOs) {
        final ArrayList<ExamRoutineDTO> finalRoutines = new ArrayList<>();
        if (examRoutineDTOs != null && examRoutineDTOs.size() > 0) {
            Observable.from(examRoutineDTOs.get(0).getRoutine())
                    .distinct(new Func1<ExamRoutineDTO, String>() {
                        @Override
                        public String call(ExamRoutineDTO examRoutineDTO) {
                            return examRoutineDTO.getSubject();
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDTO>>() {
                        @Override
                        public Observable<? extends ExamRoutineDTO> call(Throwable throwable) {
                            LogUtil.log(TAG, "getFilteredRoutines :: " + throwable.getMessage());
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<ExamRoutineDTO>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ExamRoutineDTO examRoutineDTO) {
                            finalRoutines.add(examRoutineDTO);
                        }
                    });
        }
        return finalRoutines;
    }

    /**
     * Starts three independent chains. Their view callbacks arrive on the main thread in whatever
     * order the background work finishes, so the view must not rely on grades arriving before
     * sections or exams. The returned lists are not used here.
     */
    private void filterAndShowList(final List<ExamRoutineDetailDTO> examRoutineDTOs, final String gradeId, final String sectionId, final String examId) {
        getGradesFromList(examRoutineDTOs, gradeId);
        getSectionsFromList(examRoutineDTOs, sectionId);
        getExamsFromList(examRoutineDTOs, examId);
    }

    /**
     * Collects each distinct exam name once, in first-seen order, and hands the names with the
     * current examId to setExam. The chain runs on the computation scheduler, so the returned list
     * is still empty when this method returns, and the filled list is usable only through setExam.
     * An empty input skips the chain, so setExam is not called at all.
     */
    private ArrayList<String> getExamsFromList(final List<ExamRoutineDetailDTO> examRoutineDTOs, final String examId) {
        final ArrayList<String> routineExams = new ArrayList<>();
        try {
            if (examRoutineDTOs.size() > 0) {
                Observable.from(examRoutineDTOs)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDTO) {
                                return examRoutineDTO.getGeneralInfo().getExam();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                mView.setExam(routineExams, examId);
                                LogUtil.log(TAG, "EXAMS ARRAY:" + routineExams.toString() + "\n");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getExamsFromList :: onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDTO) {
                                if (examRoutineDTO.getGeneralInfo().getExam() != null) {
                                    routineExams.add(examRoutineDTO.getGeneralInfo().getExam());
                                    LogUtil.log(TAG, "EXAM:" + examRoutineDTO.getGeneralInfo().getExam() + "\n");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "getExamsFromList :: EXCEPTION :: " + e.getMessage());
        }
        return routineExams;
    }

    /**
     * Follows the same pattern as getExamsFromList, keyed on section and delivered through
     * setSection. Details without a section add nothing, so a list whose sections are all null
     * gives an empty section list.
     */
    private ArrayList<String> getSectionsFromList(final List<ExamRoutineDetailDTO> examRoutineDTOs, final String sectionId) {
        final ArrayList<String> routineSections = new ArrayList<>();
        try {

            if (examRoutineDTOs.size() > 0) {
                Observable.from(examRoutineDTOs)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDTO) {
                                return examRoutineDTO.getGeneralInfo().getSection();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                mView.setSection(routineSections, sectionId);
                                LogUtil.log(TAG, "Sections: " + routineSections.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getSectionsFromList :: onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDTO) {
                                if (examRoutineDTO.getGeneralInfo().getSection() != null) {
                                    routineSections.add(examRoutineDTO.getGeneralInfo().getSection());
                                    LogUtil.log(TAG, "Section: " + examRoutineDTO.getGeneralInfo().getSection());
                                }
                            }
                        });
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "getSectionsFromList :: EXCEPTION :: " + e.getMessage());
        }
        return routineSections;
    }

    /**
     * Follows the same pattern again, keyed on grade and run on the io scheduler instead of
     * computation. Unlike the other two, it adds the key without a null check, so a detail with no
     * grade can put one null entry into the list.
     */
    private ArrayList<String> getGradesFromList(final List<ExamRoutineDetailDTO> examRoutineDTOs, final String gradeId) {
        final ArrayList<String> routineGrades = new ArrayList<>();
        try {

            if (examRoutineDTOs.size() > 0) {
                Observable.from(examRoutineDTOs)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends ExamRoutineDetailDTO>>() {
                            @Override
                            public Observable<? extends ExamRoutineDetailDTO> call(Throwable throwable) {
                                LogUtil.log(TAG, "call :: " + throwable.getMessage());
                                return Observable.error(throwable);
                            }
                        })
                        .distinct(new Func1<ExamRoutineDetailDTO, String>() {
                            @Override
                            public String call(ExamRoutineDetailDTO examRoutineDTO) {
                                return examRoutineDTO.getGeneralInfo().getGrade();
                            }
                        })
                        .subscribe(new Subscriber<ExamRoutineDetailDTO>() {
                            @Override
                            public void onCompleted() {
                                LogUtil.log(TAG, "GRADES : " + routineGrades.toString() + "\n");
                                mView.setGrades(routineGrades, gradeId);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtil.log(TAG, "getGradesFromList :: onError :: " + e.getMessage());
                                mView.showErrorView("Data Corrupted. Please Refresh");
                            }

                            @Override
                            public void onNext(ExamRoutineDetailDTO examRoutineDTO) {
                                routineGrades.add(examRoutineDTO.getGeneralInfo().getGrade());
                                LogUtil.log(TAG, "GRADE: " + examRoutineDTO.getGeneralInfo().getGrade() + "\n");

                            }
                        });
            }
        } catch (Exception e) {
            // Only synchronous failures land here, such as a null list making size() throw. The
            // method then returns an empty list and the view receives no grades.
            LogUtil.log(TAG, "getGradesFromList :: EXCEPTION :: " + e.getMessage());
        }
        return routineGrades;
    }


}
