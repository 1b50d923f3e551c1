/*
 * Pairs the message detail screen with its presenter: the presenter drives loading and the
 * progress UI through View, and the activity triggers work through Presenter.
 */
package com.mimetra.edufinitydemo.userMessage.message;

import com.mimetra.edufinitydemo.userMessage.model.Message;

public interface MessageContract {

    interface View{
        void getIntentData();
        void getMessage(Message message);
        void showProgressBar(String title,String body);
        void hideProgressBar();
        void showProgressDialog(String message);
        void hideProgressDialog();
    }

    interface Presenter{
        void getMessageDetail(String academicYearId, String studentId, String messageId);
        void showProgressBar(String title,String body);
        void hideProgressBar();
    }
}
