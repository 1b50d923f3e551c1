/*
 * Pairs a view that fills in father details with a listener that triggers the filling.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile.father;

public interface FatherProfileContract {

    interface View {

        void setArguments();

        void setListener(Listener listener);

    }


    interface Listener {

        void getArguments();

    }

}
