/*
 * Contract between the marks-entry screen and its presenter. The presenter fetches students for a
 * section, class, exam and id, and saves marks with or without locking. The view shows refresh
 * state, the list, dialogs and warnings, and can reload.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import com.mimetra.edufinitydemo.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;

import java.util.ArrayList;

import retrofit2.Response;

public interface MarksEntryContract {
  interface View {
    void setRefreshing(boolean isRefreshing);
    void getStudentsLists(ArrayList<MarksEntryModel> list);
    void showSuccessAlertDialog(String message, String any, Response<ArrayList<MarksEntryModel>> response);
    void showFailerAlertDialog(String message, String any);
    void reloadPage();
    void showWarningMessage();
  }
  interface Presenter {
    void getStudentList(String sectionID,String className,String examID,String nationalId);
    void getAllMarksAndSave(ArrayList<MarksEntryModel> studentList);
    void getAllMarksAndSaveAndLock(ArrayList<MarksEntryModel> marksLists);
  }
}
