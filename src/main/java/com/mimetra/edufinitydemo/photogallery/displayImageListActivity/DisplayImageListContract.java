/*
 * Pairs an empty View type with a Presenter whose one method fills a RecyclerView from SpacePhoto
 * items.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.support.v7.widget.RecyclerView;

import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.List;

public interface DisplayImageListContract {


    /**
     * Declares nothing, so the activity only needs to name it to act as the presenter's view.
     */
    interface View {

    }

    interface Presenter {

        void setRecyclerViewForDisplayImageList(RecyclerView recyclerView, List<SpacePhoto> spacePhotos);

    }
}
