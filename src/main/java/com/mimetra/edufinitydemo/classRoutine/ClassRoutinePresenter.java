/*
 * Drives the class routine screen. It reads the saved selection and a load flag from shared
 * preferences, fetches the routine online or from the local tables, and pushes grade lists,
 * section lists and the filtered routine back to the view. getData passes the stored values to the
 * view's setData with the same parameter list as loadData, and clears the flag so the next getData
 * reports no update needed. Grade and section lists are built on the computation scheduler and
 * delivered on the main thread. The two DAOs are handed to DatabaseHelper for clearing, saving and
 * reading rows.
 */
package com.mimetra.edufinitydemo.classRoutine;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClassRoutinePresenter implements ClassRoutineContract.Listener {

    private ClassRoutineContract.View mView;
    private ClassRoutineModel model;
    private Context context;
    private ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private RoutineDataObjectDao routineDataObjectDao;

    public ClassRoutinePresenter(Context context, ClassRoutineContract.View mView, WebService webService, Retrofit retrofit,
                          ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao, RoutineDataObjectDao routineDataObjectDao) {
        this.mView = mView;
        // The view gets this listener before the model and DAOs are assigned, so any callback made
        // inside setListener would find them null.
        this.mView.setListener(this);
        this.context = context;
        // The model is built here from the given WebService and Retrofit, so each presenter has
        // its own model instance.
        this.model = new ClassRoutineModel(webService, retrofit);
        this.classRoutineDetailDataObjectDao = classRoutineDetailDataObjectDao;
        this.routineDataObjectDao = routineDataObjectDao;
    }

    @Override
    public void initViewPager() {
        mView.initViewPager();
    }

    @Override
    public void getData() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // The flag defaults to true, so the first getData on a fresh install reports that an
        // online load is needed.
        boolean isUpdateNeeded = sharedPreferences.getBoolean("IS_CLASS_ROUTINE_LOAD", true);
        // Missing values come back as empty strings rather than null.
        String academic_year_id = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        String authToken = sharedPreferences.getString("ACCESS_TOKEN", "");
        String gradeId = sharedPreferences.getString("GRADE_ID", "");
        String sectionId = sharedPreferences.getString("SELECTED_SECTION", "");
        // roleId carries the SELECTED_GRADE value, and the role_id parameter of loadData is what
        // filterAndShowList receives as its grade.
        String roleId = sharedPreferences.getString("SELECTED_GRADE", "");

        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        // The flag is cleared with a synchronous commit before the view is told, so a second
        // getData, even right away, reads false.
        editor.putBoolean("IS_CLASS_ROUTINE_LOAD", false);
        editor.commit();

        mView.setData(isUpdateNeeded, academic_year_id, authToken, gradeId, sectionId, roleId);

    }

    @Override
    public void loadData(boolean updateNeeded, String academic_year_id, String accessToken, final String grade_id, final String section_id, final String role_id) {

        // When true, the remote copy replaces the local tables. When false, only the stored rows
        // are read and the network is not touched.
        if (updateNeeded) {
            model.getClassRoutineOnline(new ClassRoutineModel.GetClassRoutineOnlineListener() {
                @Override
                public void onSuccess(List<ClassRoutineDetailDataObject> classRoutineDetailDTOs) {
                    if (classRoutineDetailDTOs.size() > 0) {
                        // Clearing runs only for a non-empty response, so an empty or failed
                        // download keeps the previous rows. Clearing before adding keeps rows from
                        // being stored twice.
                        DatabaseHelper.clearClassRoutine(classRoutineDetailDataObjectDao,routineDataObjectDao);
                        DatabaseHelper.addClassRoutine(classRoutineDetailDataObjectDao,routineDataObjectDao,classRoutineDetailDTOs);
                        // The view receives its own ArrayList copy of the received list.
                        mView.saveAllClassRoutines(new ArrayList<ClassRoutineDetailDataObject>(classRoutineDetailDTOs));
                        // Grade and section lists are rebuilt from the full list, with role_id as
                        // the grade to select.
                        filterAndShowList(classRoutineDetailDTOs, role_id, section_id);

                    } else {
                        // Ends the refresh indicator before showing the retry message, the same
                        // pair used for errors and for the stored-data path.
                        mView.setRefreshing(false);
                        mView.showErrorView("No Data Received. Please click Refresh");
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    mView.setRefreshing(false);
                    mView.showErrorView("No Data Received. Please click Refresh");

                }

                @Override
                public void onTokenExpired(String message) {
                    // A 401 is reported to the view separately, so it gets the server's message
                    // instead of the retry text.
                    mView.setRefreshing(false);
                    mView.onTokenExpired(message);
                }
            }, academic_year_id);
        } else {
            ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects = DatabaseHelper.getAllClassRoutines(classRoutineDetailDataObjectDao);
            // Null and empty results from the stored table both lead to the retry message.
            if (classRoutineDetailDataObjects != null && classRoutineDetailDataObjects.size() > 0) {
                mView.saveAllClassRoutines(classRoutineDetailDataObjects);
                // The table is read a second time here, rather than passing the list just checked.
                filterAndShowList(DatabaseHelper.getAllClassRoutines(classRoutineDetailDataObjectDao), role_id, section_id);
            } else {
                mView.setRefreshing(false);
                mView.showErrorView("No Data Received. Please click Refresh");
            }
        }
    }

    @Override
    public void onFilterChanged(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDTOs, String grade, String section) {
        // Runs the same filter as setViewPager.
        filterClassRoutine(classRoutineDetailDTOs, grade, section);
    }

    /**
     * Show Class Routine of selected grade and section
     *
     * @param classRoutineDetailDTOs List of Complete Class Routine
     * @param grade                  grade which is selected
     * @param section                section which is selected
     */

    @Override
    public void setViewPager(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDTOs, String grade, String section) {
        filterClassRoutine(classRoutineDetailDTOs, grade, section);
    }

    @Override
    public void onLoadTodayData() {
        mView.onLoadTodayData();
    }

    /**
     * Starts two independent passes over the list. With more than one row, each pass finishes
     * later on the main thread, so setGrades and setSection are not tied to a fixed order.
     */
    private void filterAndShowList(List<ClassRoutineDetailDataObject> classRoutineDetailDTOs, String grade, String section) {
        getGradesFromList(classRoutineDetailDTOs, grade);
        getSectionsFromList(classRoutineDetailDTOs, section);
    }

    /**
     * Collects distinct non-null grades in first-seen order and hands them, together with
     * position, to setGrades. For grades One, Two, One, null the view gets [One, Two]. An empty
     * input makes no view call at all.
     */
    private ArrayList<String> getGradesFromList(List<ClassRoutineDetailDataObject> classRoutineDetailDataObjects, final String position) {
        final ArrayList<String> grades = new ArrayList<>();
        // With more than one row the list is filled asynchronously, so the reference returned
        // below may still be empty. filterAndShowList ignores the return value and relies on
        // setGrades.
        if (classRoutineDetailDataObjects.size() > 1) {
            // subscribeOn moves iteration onto the computation scheduler, while observeOn makes
            // onNext and onCompleted run on the main thread, so grades is only appended there.
            Observable.from(classRoutineDetailDataObjects)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct(new Func1<ClassRoutineDetailDataObject, String>() {
                        @Override
                        public String call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            return classRoutineDetailDataObject.getGrade();
                        }
                    })
                    .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                        @Override
                        public void onCompleted() {
                            mView.setGrades(grades, position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showErrorView(e.getMessage());
                        }

                        @Override
                        public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            if (classRoutineDetailDataObject.getGrade() != null) {
                                grades.add(classRoutineDetailDataObject.getGrade());
                            }
                        }
                    });
        } else if (classRoutineDetailDataObjects.size() == 1) {
            // A single row skips the stream and is delivered at once; its grade is added even when
            // it is null.
            grades.add(classRoutineDetailDataObjects.get(0).getGrade());
            mView.setGrades(grades, position);
        }

        return grades;
    }

    /**
     * Works like getGradesFromList but keys on section and delivers through setSection.
     */
    private ArrayList<String> getSectionsFromList(final List<ClassRoutineDetailDataObject> classRoutineDetailDataObjects, final String position) {
        final ArrayList<String> sections = new ArrayList<>();
        if (classRoutineDetailDataObjects.size() > 1) {
            Observable.from(classRoutineDetailDataObjects)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinct(new Func1<ClassRoutineDetailDataObject, String>() {
                        @Override
                        public String call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            return classRoutineDetailDataObject.getSection();
                        }
                    })
                    .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                        @Override
                        public void onCompleted() {
                            mView.setSection(sections, position);

                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showErrorView(e.getMessage());
                        }

                        @Override
                        public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                            if (classRoutineDetailDataObject.getSection() != null) {
                                sections.add(classRoutineDetailDataObject.getSection());
                            }
                        }
                    });
        } else if (classRoutineDetailDataObjects.size() == 1) {
            // Single-row shortcut, delivered synchronously; a null section is kept here.
            sections.add(classRoutineDetailDataObjects.get(0).getSection());
            mView.setSection(sections, position);
        }

        return sections;
    }

    /**
     * Keeps rows whose grade and section both equal the requested values, and delivers them in
     * input order as one list through setViewPager in onCompleted. When nothing matches, the view
     * receives an empty list.
     */
    private void filterClassRoutine(List<ClassRoutineDetailDataObject> classRoutineDetailDTOs, final String grade, final String section) {
        final ArrayList<ClassRoutineDetailDataObject> filteredClassRoutine = new ArrayList<>();
        // Emitted on the caller's thread, so the results reach the main thread in the order the
        // filters were asked and a late, older filter can't replace the newer one.
        Observable.from(classRoutineDetailDTOs)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ClassRoutineDetailDataObject, Boolean>() {
                    @Override
                    public Boolean call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                        // The comparison is a case-sensitive String.equals called on the row's own
                        // values.
                        return classRoutineDetailDataObject.getGrade().equals(grade) &&
                                classRoutineDetailDataObject.getSection().equals(section);
                    }
                })
                .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                    @Override
                    public void onCompleted() {
                        mView.setViewPager(filteredClassRoutine);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorView(e.getMessage());
                    }

                    @Override
                    public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                        filteredClassRoutine.add(classRoutineDetailDataObject);
                    }
                });
    }
}
