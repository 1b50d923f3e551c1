/*
 * Shows the photo gallery screen inside the base activity's container and acts as the view side of
 * the presenter pair. onCreate inflates the layout, binds the views, creates the presenter,
 * injects webService and retrofit, and then starts the first load. The presenter calls back here
 * to build the grid, toggle the refresh spinner and open a tapped event. A pull-to-refresh repeats
 * the load after a two second delay.
 */
package com.mimetra.edufinitydemo.photogallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PhotoGalleryActivity extends BaseActivity implements PhotoGaleryContracter.View, SwipeRefreshLayout.OnRefreshListener {
    PhotoGaleryContracter.Presenter presenter;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.photo_gallery_event_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    PhotoGalaryRecyclerViewAdapter adapter;
    private MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and inserted at index 0 of flContainer.
        // ButterKnife.bind must run after addView, because it finds views by id in the activity's
        // view hierarchy.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_photo_gallery, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        presenter = new PhotoGalleryPresenter(this, this);
        // Injection has to come before getDataFromAPI, which receives webService; run any earlier,
        // that call would be handed a null field.
        getDeps().inject(this);
        toggleMenu(true);
        presenter.getDataFromAPI(webService);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);

    }


    @Override
    public void getListOfPhotoGaleryEvent(List<PhotoGalaryModelClass> photoGalaryModelClasses) {
        presenter.setRecyclerViewForPhotoGalaryEvent(adapter, recyclerView, photoGalaryModelClasses);
    }

    @Override
    public void openPhotoGalaryActivity(ArrayList<PhotoGalaryModelClass> photoGalaryModelClasses, int positon) {
        // The whole list and the tapped index are sent to the next screen. Extras are looked up by
        // their exact key string, including postion as spelled here. get(positon) throws if the
        // index falls outside the list.
        Intent intent = new Intent(this, DisplayImageListActivity.class);
        intent.putExtra("list", photoGalaryModelClasses);
        intent.putExtra("postion", positon);
        intent.putExtra("eventTitle",photoGalaryModelClasses.get(positon).getImageTitle());
        startActivity(intent);
    }

    @Override
    public void setRefreshing(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the main thread, so run, and the view calls inside it, execute
        // there once the two second delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getDataFromAPI(webService);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);

    }
}
