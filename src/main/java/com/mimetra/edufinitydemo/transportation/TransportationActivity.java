/*
 * Shows transportation details in tabbed pages. onCreate puts its layout into the base container,
 * binds views, injects dependencies, hands itself to the presenter and asks it to check
 * connectivity. The presenter then calls back initView, which starts the fetch, or donNotInitView,
 * which shows a snackbar and closes the dialog. A successful fetch arrives in
 * getTransportationData, which keeps the result and attaches the pager adapter. The refresh menu
 * item repeats the connectivity check, and onDestroy makes the presenter drop its subscriptions.
 */
package com.mimetra.edufinitydemo.transportation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.transportation.model.Transportation;

import javax.inject.Inject;

public class TransportationActivity extends BaseActivity implements TransportationContract.View{
    @BindView(R.id.transportation_viewpager)
    ViewPager viewPager;
    @BindView(R.id.transportation_tablayout)
    TabLayout tabLayout;
    @Inject
    TransportationFragmentPagerAdapter adapter;
    @Inject
    TransportationPresentation presenter;
    @Inject
    WebService webService;
    @Inject
    BaseActivity baseActivity;
    @Inject
    MaterialDialog progressDialog;
    Transportation transportation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and added as the container's first child, at index 0.
        View view= LayoutInflater.from(this).inflate(R.layout.activity_transportation,null,false);
        flContainer.addView(view,0);
        // Must follow addView, because bind(this) searches the window's view tree and the pager
        // and tabs exist there only after the layout is added.
        ButterKnife.bind(this);
        getDeps().inject(this);
        // Must precede checkInterNet, which reads both the view and the activity stored here.
        presenter.insilizedRequiredData(this,baseActivity);
        presenter.checkInterNet();

    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public void initView() {
        presenter.getDataFromApi(webService,baseActivity,progressDialog);
    }

    @Override
    public void donNotInitView() {
        showInternetConnectSnackBar();
        progressDialog.dismiss();
    }

    @Override
    public void getTransportationData(Transportation body) {
        // Stored before the pager is attached, so any code calling getTransportationObject during
        // page setup already sees the new data.
        transportation=body;
        presenter.setViewPager(adapter,viewPager,tabLayout);
    }

    public Transportation getTransportationObject(){
        return transportation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.transportation);
        setToggleMenuVisibility(true);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean return_value;
        // Refresh is consumed here and returns true. Every other item goes to BaseActivity's
        // handling.
        if (item.getItemId() == R.id.refresh) {
            presenter.checkInterNet();
            return_value=true;
        }else
            return_value=  super.onOptionsItemSelected(item);

        return return_value;
    }
}
