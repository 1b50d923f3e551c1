/*
 * Coordinates the login screen by forwarding most requests to the View, starting normal and QR
 * logins through LoginModel, and persisting the resulting session. A successful login is
 * dispatched by its upper-cased role to a role-specific success method on the View. The save
 * methods write token and user fields to shared preferences, set LOGIN_STATUS, register the FCM
 * token with the server and ask the View to start the next activity. The student and guardian
 * saves also replace the locally stored student list. Subscriptions from both login calls are held
 * in one CompositeSubscription, which onStop clears.
 */
package com.mimetra.edufinitydemo.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.login.loginDto.LoginDTO;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Listener {
    private LoginContract.View mView;
    private LoginModel model;
    private CompositeSubscription subscriptions;
    private Context context;
    private StudentDataObjectDao studentDataObjectDao;
    private WebService webService;

    public LoginPresenter(LoginContract.View mView, Context context, WebService webService, Retrofit retrofit, StudentDataObjectDao studentDataObjectDao) {
        this.mView = mView;
        // The view receives this presenter as its listener before the fields below are assigned,
        // so a callback from inside setListener would find model and subscriptions still null.
        this.mView.setListener(this);
        // The same WebService also goes into the webService field, which
        // sendRegistrationTokenToServer uses for token registration.
        this.model = new LoginModel(webService, retrofit);
        this.subscriptions = new CompositeSubscription();
        this.context = context;
        this.studentDataObjectDao = studentDataObjectDao;
        this.webService = webService;
    }


    @Override
    public void initializeDexterPermission() {
        mView.initializeDexterPermission();
    }

    @Override
    public void getIntentExtras() {
        mView.getIntentExtras();
    }

    @Override
    public void getFCMID() {
        // If no token has been stored yet, the view receives an empty string.
        String fcm_token = SharedPreferenceUtil.getDefaultSharedPreference().getString(AppConstants.FCM_TOKEN, "");
        mView.setFCMID(fcm_token);
    }

    @Override
    public void loadNormalLoginFragment() {
        mView.loadNormalLoginFragment();
    }

    @Override
    public void showUserChooseDialog() {
        mView.showUserChooseDialog();
    }

    @Override
    public void loadQRLoginFragment(String roleType) {
        mView.loadQRLoginFragment(roleType);
    }

    @Override
    public void callNormalLogin(String username, String password, String fcm_id) {
        // Sends login type "password". Four roles are accepted, and each is compared after
        // upper-casing, so both "student" and "Student" reach onStudentLoginSuccess. Any other
        // role becomes an error message on the view.
        Subscription subscription = model.callNormalLogin(new LoginModel.LoginCallBack() {
            @Override
            public void onLoginSuccess(LoginDTO loginDTO) {
                switch (loginDTO.getRole().toUpperCase()) {
                    case "ADMIN":
                        mView.OnAdminLoginSuccess(loginDTO);
                        break;
                    case "STUDENT":
                        mView.onStudentLoginSuccess(loginDTO);
                        break;
                    case "GUARDIAN":
                        mView.onGuardianLoginSuccess(loginDTO);
                        break;
                    case "TEACHER":
                        mView.onTeacherLoginSuccess(loginDTO);
                        break;
                    default:
                        mView.onLoginError("Unidentified Login Role Occurred");
                }

            }

            @Override
            public void onLoginError(Throwable throwable) {
                // The message shown comes either from a network exception or from the server's
                // parsed error body.
                mView.onLoginError(throwable.getMessage());
            }
        }, "password", username, password, fcm_id);

        // The subscription is collected in subscriptions, which onStop cancels.
        subscriptions.add(subscription);

    }

    @Override
    public void callQRLogin(String code, String fcm_id) {
        // The QR code travels as the password, with an empty username and the type "qr". Only the
        // STUDENT and GUARDIAN roles are accepted here, so an admin or teacher account ends in the
        // error message.
        Subscription subscription = model.callQRLogin(new LoginModel.LoginCallBack() {
            @Override
            public void onLoginSuccess(LoginDTO loginDTO) {
                switch (loginDTO.getRole().toUpperCase()) {
                    case "STUDENT":
                        mView.onStudentLoginSuccess(loginDTO);
                        break;
                    case "GUARDIAN":
                        mView.onGuardianLoginSuccess(loginDTO);
                        break;
                    default:
                        mView.onLoginError("Unidentified Login Role Occurred");
                }
            }

            @Override
            public void onLoginError(Throwable throwable) {
                mView.onLoginError(throwable.getMessage());
            }
        }, "qr", "", code, fcm_id);

        subscriptions.add(subscription);
    }

    @Override
    public void onStop() {
        // clear() unsubscribes every held request but leaves the composite usable, so logins
        // started after onStop are still tracked. unsubscribe() would instead cancel every later
        // add at once.
        subscriptions.clear();
    }

    @Override
    public void showProgressBar(String title, String body) {
        mView.showProgressBar(title, body);
    }

    @Override
    public void hideProgressBar() {
        mView.hideProgressBar();
    }

    @Override
    public void saveStudentLoginData(LoginDTO loginDTO) {
        // Nothing is saved when the DTO or its student list is null, and the view then does not
        // start the next activity.
        if (loginDTO != null) {
            if (loginDTO.getData().getStudentList() != null) {
                // The table is emptied before the insert, so the stored list holds only this
                // login's students and none from an earlier account.
                DatabaseHelper.clearAllStudentDataObject(studentDataObjectDao);
                DatabaseHelper.addStudentDataObject(studentDataObjectDao, loginDTO.getData().getStudentList());
                // saveDataToPreference commits the preferences and starts the next activity; the
                // token registration after it runs asynchronously.
                saveDataToPreference(loginDTO);
                sendRegistrationTokenToServer(mView.getFcmToken(), loginDTO.getUserId(), loginDTO.getRoleId());
            }
        }
    }

    @Override
    public void saveGuardianLoginData(LoginDTO loginDTO) {
        if (loginDTO != null) {
            if (loginDTO.getData().getStudentList() != null) {
                DatabaseHelper.clearAllStudentDataObject(studentDataObjectDao);
                DatabaseHelper.addStudentDataObject(studentDataObjectDao, loginDTO.getData().getStudentList());
                saveDataToPreference(loginDTO);
                sendRegistrationTokenToServer(mView.getFcmToken(), loginDTO.getUserId(), loginDTO.getRoleId());
            }
        }
    }

    @Override
    public void saveTeacherLoginData(LoginDTO loginDTO) {
        if (loginDTO != null) {
            if (loginDTO.getData().getStudentList() != null) {
                // The teacher id and grade come from the first entry of the student list. get(0)
                // is read unconditionally, so the list must hold at least one entry.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ACCESS_TOKEN", loginDTO.getAccessToken());
                hashMap.put("TOKEN_EXPIRY DATE", loginDTO.getExpiresAt());
                hashMap.put("ROLE", loginDTO.getRole().toUpperCase());
                hashMap.put("ROLE_ID", loginDTO.getRoleId());
                hashMap.put("USER_ID", loginDTO.getUserId());
                hashMap.put("teacher_id", loginDTO.getData().getStudentList().get(0).getStudentId().toString());
                hashMap.put("USERNAME", loginDTO.getUsername());
                hashMap.put("GRADE_ID", loginDTO.getData().getStudentList().get(0).getGradeId().toString());
                SharedPreferenceUtil.getDefaultSharedPreference();
                SharedPreferenceUtil.updateBulkSharedPreferencesValue(hashMap);
                SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
                editor.putBoolean("LOGIN_STATUS", true);
                // commit writes synchronously, so LOGIN_STATUS and the session fields are stored
                // before the next activity starts.
                editor.commit();
                sendRegistrationTokenToServer(mView.getFcmToken(), loginDTO.getUserId(), loginDTO.getRoleId());
                mView.startActivity();
            }
        }
    }

    @Override
    public void saveAdminLoginData(LoginDTO loginDTO) {
        // Unlike the other roles, admin needs no student list and stores only the session fields.
        if (loginDTO != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ACCESS_TOKEN", loginDTO.getAccessToken());
            hashMap.put("TOKEN_EXPIRY DATE", loginDTO.getExpiresAt());
            hashMap.put("ROLE", loginDTO.getRole().toUpperCase());
            hashMap.put("ROLE_ID", loginDTO.getRoleId());
            hashMap.put("USER_ID", loginDTO.getUserId());
            hashMap.put("USERNAME", loginDTO.getUsername());
            SharedPreferenceUtil.getDefaultSharedPreference();
            SharedPreferenceUtil.updateBulkSharedPreferencesValue(hashMap);
            SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
            editor.putBoolean("LOGIN_STATUS", true);
            editor.commit();
            sendRegistrationTokenToServer(mView.getFcmToken(), loginDTO.getUserId(), loginDTO.getRoleId());
            mView.startActivity();
        }
    }


    /**
     * Example: with students whose registration numbers are A1 and B2, this stores REGISTRATION_NO
     * "A1,B2" and STUDENT_COUNT 2. STUDENT_ID, grade and section come from the first student. An
     * empty list stores only the session fields and LOGIN_STATUS.
     */
    private void saveDataToPreference(LoginDTO loginDTO) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ACCESS_TOKEN", loginDTO.getAccessToken());
        hashMap.put("TOKEN_EXPIRY DATE", loginDTO.getExpiresAt());
        hashMap.put("ROLE", loginDTO.getRole().toUpperCase());
        hashMap.put("ROLE_ID", loginDTO.getRoleId());
        hashMap.put("USER_ID", loginDTO.getUserId());
        hashMap.put("USERNAME", loginDTO.getUsername());
        if (loginDTO.getData().getStudentList().size() > 0) {
            // These two IDs go through the bulk update with the other string fields, while the
            // numeric and name fields below go through the editor.
            hashMap.put("GRADE_ID", loginDTO.getData().getStudentList().get(0).getGradeId());
            hashMap.put("SECTION_ID", loginDTO.getData().getStudentList().get(0).getSectionId());
        }
        SharedPreferenceUtil.getDefaultSharedPreference();
        SharedPreferenceUtil.updateBulkSharedPreferencesValue(hashMap);
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("LOGIN_STATUS", true);
        if (loginDTO.getData().getStudentList() != null)
            if (loginDTO.getData().getStudentList().size() > 0) {
                editor.putInt("STUDENT_ID", loginDTO.getData().getStudentList().get(0).getStudentId());
                editor.putInt("STUDENT_COUNT", loginDTO.getData().getStudentList().size());
                editor.putString("SELECTED_GRADE", loginDTO.getData().getStudentList().get(0).getGradeName());
                editor.putString("SELECTED_SECTION", loginDTO.getData().getStudentList().get(0).getSectionName());
                // comma-separated registration numbers of all students
                String student_reg_no = "";
                // The comma is added before every entry except index 0, so there is no leading or
                // trailing separator.
                for (int i = 0; i < loginDTO.getData().getStudentList().size(); i++) {
                    if (i != 0) {
                        student_reg_no += ",";
                    }
                    student_reg_no += loginDTO.getData().getStudentList().get(i).getStudentRegNo();
                }
                editor.putString("REGISTRATION_NO", student_reg_no);
            }

        // Committed before startActivity, so the next screen reads the new values.
        editor.commit();
        mView.startActivity();
    }

    /**
     * The outcome is only logged, so a failed registration does not stop or undo the login.
     */
    private void sendRegistrationTokenToServer(String token, String userId, String roleId) {
        Call<Void> call = webService.registerToken(token, userId, roleId);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                LogUtil.log("FIREBASE", response.message());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogUtil.log("FIREBASE", "ERROR" + t.getMessage());
            }
        });
    }

    @Override
    public void updateLoginScreenCount() {
        mView.updateLoginScreenCount();
    }
}
