/*
 * Defines the two sides of the exam list screen: the view receives loaded exams and the refresh
 * state, while the presenter reads stored credentials, fetches data and can set up a RecyclerView.
 */
package com.mimetra.edufinitydemo.reportCard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.reportCard.model.ExamList;

import java.util.List;

public interface ExamListContract {

    interface View{
        void provideExamLists(List<ExamList> examLists);
        void setRefreshing(boolean refreshing);
    }

    interface Presenter{
        void setRecyclerViewForExamList(ExamListAdapter adapter, RecyclerView recyclerView, Context context , List<ExamList> ExamLists);
        void setAcademicYearRegistrationIdAndToken();
        void getData(String academicYear, String registration_id, String token);
        void getDataRefresh();
    }

}
