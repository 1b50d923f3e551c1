/*
 * Pairs the photo gallery screen with its presenter. getDataFromAPI loads the events, and
 * View.getListOfPhotoGaleryEvent receives the list. setRefreshing shows or hides the spinner, and
 * openPhotoGalaryActivity opens a tapped event using the list and its index.
 */
package com.mimetra.edufinitydemo.photogallery;

import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

public interface PhotoGaleryContracter {
    interface View {
        void getListOfPhotoGaleryEvent(List<PhotoGalaryModelClass>photoGalaryModelClasses);
        void openPhotoGalaryActivity(ArrayList<PhotoGalaryModelClass>photoGalaryModelClasses,int positon);
        void setRefreshing(boolean b);
    }
    interface Presenter {
        void setRecyclerViewForPhotoGalaryEvent(PhotoGalaryRecyclerViewAdapter adapter, RecyclerView recyclerView, List<PhotoGalaryModelClass>photoGalaryModelClasses);
        void getDataFromAPI(WebService webService);
    }
}
