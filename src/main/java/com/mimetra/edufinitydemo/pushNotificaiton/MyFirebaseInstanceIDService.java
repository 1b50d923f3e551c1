/*
 * Keeps the Firebase registration token in shared preferences and, when a user id is stored, sends
 * it to the server. onCreate builds the Dagger graph from a NetworkModule (given a "responses"
 * cache folder and this service) and a TransportationModle, and injects retrofit and webService
 * before super.onCreate. onTokenRefresh reads the new token, saves it under the FCM token key, and
 * then calls sendRegistrationToServer, which queues the request and only logs the result. The
 * token is saved even when no USER_ID is stored, but it is not sent in that case.
 */
package com.mimetra.edufinitydemo.pushNotificaiton;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dagger.DaggerDeps;
import com.mimetra.edufinitydemo.dagger.TransportationModle;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private String refreshedToken, userId, roleId;

    @Inject
    Retrofit retrofit;

    @Inject
    WebService webService;

    @Override
    public void onCreate() {
        File httpCacheDirectory = new File(getCacheDir(), "responses");
        // Injection has to finish before any token refresh arrives, because
        // sendRegistrationToServer uses webService directly.
        DaggerDeps.builder()
                .networkModule(new NetworkModule(httpCacheDirectory, this))
                .transportationModle(new TransportationModle(new BaseActivity()))
                .build().inject(this);
        super.onCreate();


    }

    /**
     * Stores the refreshed token and registers it with the server when a user is logged in.
     */

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        LogUtil.log(TAG, "Refreshed token: " + refreshedToken);
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // With the empty-string default, a missing USER_ID counts as no logged-in user, and the
        // check below skips the server call.
        userId = sharedPreferences.getString("USER_ID", "");
        roleId = sharedPreferences.getString("ROLE_ID", "");
        SharedPreferences.Editor sharedPreferencesEditor = SharedPreferenceUtil.getPreferenceEditor();
        sharedPreferencesEditor.putString(AppConstants.FCM_TOKEN, refreshedToken);
        // commit writes synchronously, so the token is saved before the network request starts.
        sharedPreferencesEditor.commit();
        if (!userId.equals(""))
            sendRegistrationToServer(refreshedToken, userId, roleId);
    }

    /**
     * The call is queued asynchronously and is never retried. An HTTP error response still arrives
     * in onResponse, where only its message is logged.
     */
    private void sendRegistrationToServer(String token, String userId, String roleId) {
        webService.registerToken(token, userId, roleId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                LogUtil.log(TAG, response.message());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogUtil.log(TAG, " onFailure :: " + t.getMessage());
            }
        });

    }


}
