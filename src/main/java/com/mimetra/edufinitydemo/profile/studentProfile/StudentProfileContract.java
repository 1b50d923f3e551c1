/*
 * Pairs a student profile view that fills itself with a listener that triggers it.
 */
package com.mimetra.edufinitydemo.profile.studentProfile;

public interface StudentProfileContract {

    interface View {
        void setArguments();

        void setListener(Listener listener);
    }

    interface Listener {
        void getArguments();
    }

}
