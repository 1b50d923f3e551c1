/*
 * Loads the photo gallery events for the stored academic year and shows them as a clickable
 * two-column grid. getDataFromAPI turns the spinner on, calls the web service on an IO thread and
 * delivers the result on the main thread. The response body goes to the view, which passes it back
 * to setRecyclerViewForPhotoGalaryEvent. That method builds a new adapter, layout manager and
 * touch listener for the list. Tapping a row asks the view to open that event, passing the full
 * list and the row's index.
 */
package com.mimetra.edufinitydemo.photogallery;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.edufinitydemo.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhotoGalleryPresenter implements PhotoGaleryContracter.Presenter {
    Context context;
    PhotoGaleryContracter.View view;
    private RecyclerViewTouchListener touchListener;

    public PhotoGalleryPresenter(PhotoGaleryContracter.View view, Context context) {
        this.context = context;
        this.view = view;

    }

    @Override
    public void setRecyclerViewForPhotoGalaryEvent(PhotoGalaryRecyclerViewAdapter adapter, RecyclerView recyclerView, final List<PhotoGalaryModelClass>photoGalaryModelClasses) {
        // Retrofit's body() is null for an unsuccessful HTTP status; such a null list leaves the
        // grid unchanged and skips the setRefreshing(false) call below.
        if (photoGalaryModelClasses != null) {
            // The click callback's own parameter is named view and hides the field, so the
            // presenter's view is reached through this final local instead.
            final PhotoGaleryContracter.View mview=view;
            adapter = new PhotoGalaryRecyclerViewAdapter(photoGalaryModelClasses, context);
            // A span count of 2 gives two columns; with the default vertical orientation, items
            // fill left to right and then row by row.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            // This tells RecyclerView that adapter changes don't alter its own size, so it can
            // skip relaying itself out when items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            // Each refresh calls this again; the earlier listener, which holds the earlier list, is
            // removed so one listener serves the grid.
            recyclerView.removeOnItemTouchListener(touchListener);
            touchListener = new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {
                @Override
                public void onClick(View view, int positon) {
                    // The list captured when this listener was created is sent with the tapped
                    // position, so the index matches the grid currently on screen.
                    mview.openPhotoGalaryActivity((ArrayList<PhotoGalaryModelClass>) photoGalaryModelClasses,positon);
                }

                @Override
                public void onLongClick(View view, int postion) {

                }
            });
            recyclerView.addOnItemTouchListener(touchListener);
            view.setRefreshing(false);
        }
    }

    @Override
    public void getDataFromAPI(WebService webService) {
       // The spinner is turned on before the request. onCompleted, onError and the catch block
       // below each turn it off again.
       view.setRefreshing(true);
        try {
            // An empty string is sent as the year id when no ACADEMIC_YEAR_ID is stored.
            webService.getPhotoGallery(SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<PhotoGalaryModelClass>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<PhotoGalaryModelClass>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<PhotoGalaryModelClass>>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);

                        }

                        @Override
                        public void onNext(Response<ArrayList<PhotoGalaryModelClass>> arrayListResponse) {
                            // Retrofit's RxJava adapter emits one Response per call, so this runs
                            // at most once, before onCompleted.
                            view.getListOfPhotoGaleryEvent(arrayListResponse.body());

                        }
                    });
        } catch (Exception e) {
           // This catches failures thrown while building or subscribing to the chain, such as a
           // null webService; failures of the request itself arrive in onError instead.
           view.setRefreshing(false);
        }
    }
}
