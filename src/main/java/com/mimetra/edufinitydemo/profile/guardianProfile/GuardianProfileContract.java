/*
 * Pairs a guardian profile view with its listener, whose methods mirror the view's so a presenter
 * can relay each call back.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile;

public interface GuardianProfileContract {
    interface View {
        void setListener(Listener mListener);

        void setArguments();

        void setViewPager();

        void setSelected(int position);
    }

    interface Listener {
        void getArguments();

        void setViewPager();

        void setSelected(int position);
    }
}
