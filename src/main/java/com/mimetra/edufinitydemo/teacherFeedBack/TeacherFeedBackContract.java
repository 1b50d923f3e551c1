/*
 * The presenter fetches all feedback; the view receives the list and toggles its loading
 * indicator.
 */
package com.mimetra.edufinitydemo.teacherFeedBack;

import com.mimetra.edufinitydemo.feedback.model.Feedback;

import java.util.List;

public interface TeacherFeedBackContract {
    interface View {
        void feedBackList(List<Feedback> feedback);
        void showRefresh(boolean show);
    }

    interface Presenter {
        void getAllFeedbackList();
    }
}
