/*
 * Pairs the teacher profile screen's callbacks with the presenter actions behind them: the
 * connectivity check picks a view callback, and fetching details feeds the data callback.
 */
package com.mimetra.edufinitydemo.profile.teacher;

import java.io.IOException;

public interface TeacherProfileContracter {
    interface View {
        void insilizedTeacherProfile(); //Insilized the view
        void donotInsilizedTeacherProfile(); //Do not Insilized Teacher View
        void insilizedDataOfTeacherProfile(TeacherModle body);
        void setRefreshing(boolean b);
    }

    interface Presenter {
        void checkInternetConnection() throws IOException;
        void getTeacherDetails();

    }
}
