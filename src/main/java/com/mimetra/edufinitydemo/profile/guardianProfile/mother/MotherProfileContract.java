/*
 * Pairs a view that fills in mother details with a listener that triggers the filling.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.mother;

public interface MotherProfileContract {

    interface View {

        void setArguments();

        void setListener(Listener listener);

    }


    interface Listener {

        void getArguments();

    }

}
