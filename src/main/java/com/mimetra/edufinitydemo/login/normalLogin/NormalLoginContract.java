package com.mimetra.edufinitydemo.login.normalLogin;

/**
 * View and Listener call each other back and forth, so each step goes through the presenter before
 * reaching the fragment.
 */
public interface NormalLoginContract {

    interface View {

        //fill the login fields with dummy data
        void loadDummyData();

        void setArguments();

        void initView();

        /**
         * The presenter's constructor calls this with itself, so no separate wiring is needed.
         */
        void setListener(Listener listener);

        void getEditTextValues();

        void onNormalLoginButtonClicked(String userName, String password);

        void onQRLoginButtonClicked();
    }

    interface Listener {

        void loadDummyData();

        void getArguments();

        void initView();

        void onNormalLoginButtonClicked(String userName, String password);

        void onQRLoginButtonClicked();

        void getEditTextValues();

        void showKeyBoard(android.view.View view);

        void hideKeyBoard(android.view.View view);
    }
}
