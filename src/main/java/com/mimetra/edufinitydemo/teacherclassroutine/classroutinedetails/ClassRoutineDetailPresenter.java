/*
 * Relays both contract calls straight to the view passed into its constructor, keeping no state
 * besides that reference, so the view both starts and receives each call.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails;

import com.mimetra.edufinitydemo.teacherclassroutine.model.TeacherRoutineDetailData;

public class ClassRoutineDetailPresenter implements ClassRoutineDetailContract.Presenter {
    ClassRoutineDetailContract.View view;

    public ClassRoutineDetailPresenter(ClassRoutineDetailContract.View view) {

        this.view = view;
    }

    @Override
    public void setRoutineList(TeacherRoutineDetailData list) {
        view.setRoutineList(list);
    }

    @Override
    public void getArgumentsData() {
            view.getArgumentsData();
    }

}
