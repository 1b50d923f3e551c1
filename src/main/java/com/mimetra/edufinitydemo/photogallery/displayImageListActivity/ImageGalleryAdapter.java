/*
 * Adapter for the photo grid. Each row inflates row_images_view and loads its photo from the
 * backend base URL plus the stored relative path. A tap collects every photo's url and starts
 * ImageDetailsActivity with that list, the tapped position and that photo's title, then sets a
 * zoom transition on the list activity. MyViewHolder is an inner class so it can read the
 * adapter's list and context.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.model.SpacePhoto;
import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.MyViewHolder> {

    /**
     * The holder reads this same list both to build the url extras and to pick the title.
     */
    List<SpacePhoto> spacePhotoList;
    Context context;
    DisplayImageListActivity displayImageListActivity;


    public ImageGalleryAdapter(List<SpacePhoto> spacePhotoList, Context context, DisplayImageListActivity displayImageListActivity) {
        this.spacePhotoList = spacePhotoList;
        this.context = context;
        this.displayImageListActivity = displayImageListActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // gives the row its layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_images_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SpacePhoto spacePhoto = spacePhotoList.get(position);
        // Each stored url is a path relative to the backend's base URL.
        holder.mPhotoImageView.setImageUrl(NetworkModule.baseUrl() + spacePhoto.getUrl());
    }

    @Override
    public int getItemCount() {
        return spacePhotoList.size();
    }


    /**
     * Non-static, so every holder reaches spacePhotoList, context and displayImageListActivity of
     * its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_photo)
        SmartImageView mPhotoImageView;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row is clickable, not only the image.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            int postion = getAdapterPosition();

            // getAdapterPosition returns NO_POSITION while the holder is removed or awaiting
            // layout, and such taps are ignored.
            if (postion != RecyclerView.NO_POSITION) {

                ArrayList<String> url = new ArrayList<String>();

                // The urls are passed without the base URL prefix that onBindViewHolder adds.
                // Example: with five photos and the third tapped, all five paths are sent along
                // with position 2.
                for (int i = 0; i < spacePhotoList.size(); i++) {

                    url.add(spacePhotoList.get(i).getUrl());
                }

                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // These keys must equal ImageDetailsActivity's LIST_OF_IMAGE, IMAGE_POSITION and
                // IMAGE_TITLE values, or the detail screen gets null or position 0.
                intent.putStringArrayListExtra("ListofImage", url);
                intent.putExtra("imagePostion", postion);
                intent.putExtra("imageTilte", spacePhotoList.get(postion).getTitle());


                context.startActivities(new Intent[]{intent});

                // Called right after the start request, so the zoom animation applies to this
                // launch.
                displayImageListActivity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);


            }
        }
    }
}
