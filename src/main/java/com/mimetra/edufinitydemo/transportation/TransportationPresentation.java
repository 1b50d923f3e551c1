/*
 * Drives the transportation screen. It keeps the view and activity given to insilizedRequiredData,
 * checks connectivity, and tells the view which way to go. After initView, the screen calls
 * getDataFromApi to fetch details from the web service. The request runs on an IO thread and
 * delivers on the main thread. Its subscription is held so onStop can cancel it, and the progress
 * dialog is dismissed on either a result or an error.
 */
package com.mimetra.edufinitydemo.transportation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.model.Transportation;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TransportationPresentation implements TransportationContract.Presenter{
   /**
    * Null until insilizedRequiredData runs. checkInterNet dereferences both this and baseActivity.
    */
   TransportationContract.View view;
    BaseActivity baseActivity;
    /**
     * clear() unsubscribes the held requests but leaves the composite usable, so a later refresh
     * can add a new one.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void setViewPager(TransportationFragmentPagerAdapter adapter, ViewPager viewPager, TabLayout tabLayout) {
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void insilizedRequiredData(TransportationContract.View view, BaseActivity baseActivity) {
        this.view=view;
        this.baseActivity=baseActivity;
    }

    @Override
    public void checkInterNet() {
        try {
        // Interrupted and IO failures of the check are handled like having no connection.
        if(InternetChecking.isConnected(baseActivity.getBaseContext()))
            view.initView();
        else
            view.donNotInitView();
        } catch (InterruptedException e) {
            view.donNotInitView();
            e.printStackTrace();
        } catch (IOException e) {
            view.donNotInitView();
            e.printStackTrace();
        }

    }

    @Override
    public void getDataFromApi(WebService webService, final BaseActivity baseActivity, final MaterialDialog progressDialog) {
       // Both ids are read from default shared preferences. A missing key becomes an empty string
       // that is passed to the service as is.
       String acdemicYear= SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID","");
        String registrationNumber=SharedPreferenceUtil.getDefaultSharedPreference().getString("REGISTRATION_NO","");
        // Both onNext and onError dismiss this dialog, so every finished request closes it.
        progressDialog.show();
        try {
            // subscribeOn moves the call onto the IO scheduler, and observeOn returns the
            // callbacks to the main thread, where the toast and view updates must run.
            subscriptions.add(webService.getTransportationDetails(acdemicYear, registrationNumber).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<Transportation>>>() {
                        @Override
                        public Observable<? extends Response<Transportation>> call(final Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<Transportation>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the view is not called, so the pager keeps whatever adapter
                            // it had before.
                            Toast.makeText(baseActivity, "This is on Error", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onNext(Response<Transportation> transportationResponse) {
                            // Non-success HTTP responses also arrive here, and their body() is
                            // null when passed to the view.
                            view.getTransportationData(transportationResponse.body());
                            progressDialog.dismiss();
                        }
                    }));
        } catch (Exception e) {

        }
    }

    @Override
    public void onStop() {
        // Cancels a request still in flight, so its result reaches no destroyed activity.
        subscriptions.clear();
    }
}
