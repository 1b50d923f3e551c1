/*
 * Pairs a view and a presenter for the routine detail screen, each with the same two calls, which
 * the presenter forwards to the view.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails;

import com.mimetra.edufinitydemo.teacherclassroutine.model.TeacherRoutineDetailData;

public interface ClassRoutineDetailContract {
    interface View{
        void getArgumentsData();
        void setRoutineList(TeacherRoutineDetailData myList);
    }
    interface Presenter{
        void getArgumentsData();
        void setRoutineList(TeacherRoutineDetailData myList);

    }
}
