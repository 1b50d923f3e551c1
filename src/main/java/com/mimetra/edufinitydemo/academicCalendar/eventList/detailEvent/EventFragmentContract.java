/*
 * Pairs the fragment's view methods with presenter methods of the same names, so each side can
 * call the other.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent;

public interface EventFragmentContract {
    interface View {
        void setListener(Listener listener);

        void getArgumentsData();

        void setEventList();

        void showEmptyView();

    }

    interface Listener {
        void getArgumentsData();

        void setEventList();

        public void showEmptyView();
    }


}
