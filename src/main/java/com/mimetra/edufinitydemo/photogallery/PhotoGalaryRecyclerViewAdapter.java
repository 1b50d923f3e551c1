/*
 * Fills the rows of the photo gallery event list, one PhotoGalaryModelClass per row, with a cover
 * image, a title, an image count and a formatted date. onCreateViewHolder inflates the
 * galery_event_row layout, and the ViewHolder binds its four views through ButterKnife.
 * onBindViewHolder then copies the model at the given position into those views. The list is kept
 * by reference, so getItemCount always reports the list's current size.
 */
package com.mimetra.edufinitydemo.photogallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.edufinitydemo.utils.CustomDateConverter;
import com.loopj.android.image.SmartImageView;

import java.util.List;

public class PhotoGalaryRecyclerViewAdapter extends RecyclerView.Adapter<PhotoGalaryRecyclerViewAdapter.ViewHolder> {
    List<PhotoGalaryModelClass> eventitleModelList;
    Context context;

    public PhotoGalaryRecyclerViewAdapter(List<PhotoGalaryModelClass> eventitleModel, Context context) {
        this.eventitleModelList = eventitleModel;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the row's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.galery_event_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PhotoGalaryModelClass photoGalaryModelClass = eventitleModelList.get(position);
        // Only the first entry of the image list is shown as the cover; an item with an empty
        // image list shows no cover.
        if (photoGalaryModelClass.getImageList().isEmpty()) {
            holder.eventImageView.setImageDrawable(null);
        } else {
            // The stored path is joined directly onto the base URL with no separator added; for
            // example, a first entry of img/a.jpg gives baseUrl() followed by img/a.jpg.
            holder.eventImageView.setImageUrl(NetworkModule.baseUrl() + photoGalaryModelClass.getImageList().get(0));
        }
        // The number shown comes from getImageCount converted to text, not from the size of the
        // image list.
        holder.eventPictureCount.setText(String.valueOf(photoGalaryModelClass.getImageCount()));
        holder.eventPictureTitle.setText(photoGalaryModelClass.getImageTitle());
        holder.datelabel.setText(CustomDateConverter.getMonthNameAndDayAndYear(photoGalaryModelClass.getDate()));


    }

    @Override
    public int getItemCount() {
        return eventitleModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_event_imageView)
        SmartImageView eventImageView;
        @BindView(R.id.photo_event_title)
        TextView eventPictureTitle;
        @BindView(R.id.evnet_picture_count)
        TextView eventPictureCount;
        @BindView(R.id.date)
        TextView datelabel;

        /**
         * Binding happens once, when the row view is created; every later onBindViewHolder call
         * reuses these fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
