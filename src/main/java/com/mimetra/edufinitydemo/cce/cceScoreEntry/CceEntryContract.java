/*
 * Defines the two roles of the CCE entry screen: the view displays loaded data and the refresh
 * indicator, and the presenter fetches and saves entries and reports back through the view.
 */
package com.mimetra.edufinitydemo.cce.cceScoreEntry;

import com.mimetra.edufinitydemo.cce.cceScoreEntry.model.CsaData;

public interface CceEntryContract {
    interface view {
        /**
         * Receives a loaded response only when its status was true; the activity replaces its
         * displayed lists with it.
         */
        void fetchCsaApiData(CsaData body);

        void setRefreshing(boolean b);

        /**
         * Invoked after a save response so the screen reloads the saved state.
         */
        void refreshPage();
    }

    interface presenter {
        void getCceEntryData(String gradeId, String sectionId, String examId, String cceId, String academicYearId);

        void saveCceEnteredMarks(CsaData csaData);
    }
}
