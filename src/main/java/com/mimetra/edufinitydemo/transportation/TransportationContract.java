/*
 * Defines the two sides of the transportation screen's loop. The presenter checks connectivity and
 * fetches data, and the view reacts through three callbacks.
 */
package com.mimetra.edufinitydemo.transportation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.model.Transportation;

public interface TransportationContract {
    interface  View{
            /**
             * TransportationPresentation calls either initView or donNotInitView once per
             * connectivity check. getTransportationData receives the response body, which Retrofit
             * leaves null for non-success responses.
             */
            void initView();
        void donNotInitView();
        void getTransportationData(Transportation body);
    }

    interface Presenter{
        void setViewPager(TransportationFragmentPagerAdapter adapter, ViewPager viewPager, TabLayout tabLayout);
        void insilizedRequiredData(TransportationContract.View view, BaseActivity baseActivity);
        void checkInterNet();
        void getDataFromApi(WebService webService, BaseActivity baseActivity, MaterialDialog progressDialog);
        void onStop();
    }
}
