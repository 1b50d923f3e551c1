/*
 * Pairs an empty view role with a presenter whose only call requests student data.
 */
package com.mimetra.edufinitydemo.students;

public interface StudentContract {
    interface View {

    }

    interface Presenter {
        void getStudentsData();
    }
}
