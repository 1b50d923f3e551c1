/*
 * Adds the splash layout, injects its dependencies, and requests the school's basic details. The
 * request runs on the io scheduler, and its result is handled on the main thread. Each of onNext
 * and onError ends in openDashboard, which opens the dashboard and finishes this activity. A
 * response without an academic year id leaves the stored preference unchanged.
 */
package com.mimetra.edufinitydemo.splashScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.utils.AppConstants;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Launcher: stores the current academic year from the server, then opens the dashboard with a
 * reload of its notices. A failed request still opens the dashboard with the year stored earlier.
 */
public class SplashScreenActivity extends BaseActivity {

    /**
     * Null until getDeps().inject(this) runs in onCreate.
     */
    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and added at index 0 of flContainer, ahead of any
        // children already there.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_splash_screen, null, false);
        flContainer.addView(view, 0);
        // Must come before the request below, since webService is null until injection.
        getDeps().inject(this);

        webService.getBasicDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<BasicDetails>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged, and the app still moves on to the dashboard.
                        LogUtil.log("SplashScreenActivity", "Academic year not loaded: " + e.getMessage());
                        openDashboard();
                    }

                    @Override
                    public void onNext(Response<BasicDetails> response) {
                        // An error response has no body in Retrofit, so it also skips the store
                        // and keeps whatever year was saved earlier.
                        if (response.body() != null && response.body().getAcademicYearId() != null) {
                            SharedPreferenceUtil.getPreferenceEditor()
                                    .putString(AppConstants.ACADEMIC_YEAR_ID, response.body().getAcademicYearId())
                                    .commit();
                        }
                        openDashboard();
                    }
                });
    }

    private void openDashboard() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // True asks the dashboard to load its data again.
        intent.putExtra(AppConstants.IS_DASHBOARD_RELOAD_NEEDED, true);
        startActivity(intent);
        // Finishing removes the splash screen, so pressing back from the dashboard does not return
        // to it.
        finish();
    }
}
