/*
 * Sets up the photo grid for the list screen by giving the RecyclerView a two-column
 * GridLayoutManager and an ImageGalleryAdapter over the photos. The activity reference goes to the
 * adapter so that a tapped item can set a transition on that activity.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.List;

public class DisplayImageListActivityPresenter implements DisplayImageListContract.Presenter {

    DisplayImageListContract.View view;
    private Context context;
    /**
     * Kept only so it can be handed to the adapter, which calls overridePendingTransition on it.
     */
    DisplayImageListActivity displayImageListActivity;


    public DisplayImageListActivityPresenter(Context context, DisplayImageListContract.View view, DisplayImageListActivity imageListActivity) {
        this.view = view;
        this.context = context;
        this.displayImageListActivity = imageListActivity;
    }


    @Override
    public void setRecyclerViewForDisplayImageList(RecyclerView recyclerView, List<SpacePhoto> spacePhotos) {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Tells RecyclerView that changes to the adapter's items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(spacePhotos, context, displayImageListActivity);
        recyclerView.setAdapter(adapter);
    }
}
