/*
 * Declares the two sides of the teacher assignment form: the View that the presenter reports back
 * to and the Presenter that the form calls. Built TeacherAssignmentData objects come back through
 * getAssignmentObject or getAssignmentObjectForEditForm rather than as return values. Each post
 * ends with either setDataPostedSucessfully or setError.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.net.Uri;
import android.widget.EditText;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;

public interface TeacherFormContract {

    interface View{

        void setBootomSheetView();
        void setUpSheetView();
        void setError();
        void setDataPostedSucessfully();
        void getAssignmentObject(TeacherAssignmentData assignmentObject);
        void getAssignmentObjectForEditForm (TeacherAssignmentData assignmentObject);

    }

    interface Presenter{



       /**
        * Writes the picked date into the given field as year-month-day, with the month counted
        * from 1.
        */
       void seDatePickerDialog(EditText editText);
       void setValuesOnObject(String acedemicYearId, String teacherId, MaterialBetterSpinner gradespinner, MaterialBetterSpinner subjectspinner, MaterialBetterSpinner sectionspiner, EditText eTtitle, EditText eTdescription, EditText eTassignmentDate, EditText eTdeadLineDate, EditText eTtestDate);

       void setValuesOnObjectForEdit(String assignment_id, String acedemicYearId, String teacherId, MaterialBetterSpinner gradespinner, MaterialBetterSpinner subjectspinner, MaterialBetterSpinner sectionspiner, EditText eTtitle, EditText eTdescription, EditText eTassignmentDate, EditText eTdeadLineDate, EditText eTtestDate);

        void postDataOnAPI(TeacherAssignmentData assignmentObject);
        void postDataOnAPIeDit(TeacherAssignmentData assignmentObject);

        /**
         * Stores the files for the next post, so it must be called before postDataOnAPI or
         * postDataOnAPIeDit for those files to be attached.
         */
        void uploadMedias(ArrayList<Uri> uris);

        /**
         * Returns false both when there is no connection and when the check itself fails.
         */
        boolean checkInternetConnection();
    }
}
