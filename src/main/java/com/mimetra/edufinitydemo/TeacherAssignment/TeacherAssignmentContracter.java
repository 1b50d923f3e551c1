/*
 * Defines the contract between the teacher assignment screen, its presenter and its fragments. The
 * presenter drives View through data and fragment-loading callbacks. The single-method interfaces
 * let other parts pull the stored lists or forward refresh, edit and clear events through the
 * activity.
 */
package com.mimetra.edufinitydemo.TeacherAssignment;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public interface TeacherAssignmentContracter {

    /**
     * Invoked in this order on a successful load: insilizedView when online, insilizedData with
     * class details, insilizedDataForListFragment with assignments, then both fragment loaders.
     */
    interface View{

        void insilizedData(Response<ArrayList<TeacherClassDetails>> arrayListResponse);
        void insilizedDataForListFragment(List<TeacherAllAssignment> allAssignments);
        void setRefreshing(boolean isTrue);
        void insilizedView();
        void doNotInsilizedView();
        void loadAssignmentFormFragment(List<TeacherClassDetails> teacherClassDetails);
        void loadAssignmentListFragment(List<TeacherAllAssignment> assignmentList);
    }

    interface Presenter{
        void getAssignmentDetailsOfTeacher(String teacherId,String academicYEar);
        void getAssignmentListOfParticularTeacher(String teacherId,String academicYear);
        void checkInternetConnection();
        void loadFragments(List<TeacherClassDetails> teacherClassDetails, List<TeacherAllAssignment> allAssignments);
    }

    interface FragmentInterface{
         List<TeacherClassDetails> getDatatMethod();
    }

    interface ListFragmentInterface{
        List<TeacherAllAssignment> getAllAssignmentOFTeacher();
    }

    interface GetNewAssignmentList{
        List<TeacherAllAssignment> getNewAssignment();
    }

    interface OpenEditForm{
        void openEditForm(TeacherAllAssignment assignment);
    }

    interface Clear{
        void clearEditForm();
    }

    interface Refresh{
        void refresh();
    }

}
