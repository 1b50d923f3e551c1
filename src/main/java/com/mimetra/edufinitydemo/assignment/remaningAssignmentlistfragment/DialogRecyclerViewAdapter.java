/*
 * Lists the attachment file names shown in an assignment detail dialog, one row per entry, and
 * passes a tap on a row's download image to the listener along with that entry's link and file
 * name. The list and listener must come from the two-argument constructor before the adapter is
 * attached, since getItemCount and the click handler read them directly.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.assignment.model.FileNameAndLinkList;

import java.util.List;

public class DialogRecyclerViewAdapter extends RecyclerView.Adapter<DialogRecyclerViewAdapter.MyViewHolder> {

    List<FileNameAndLinkList> downloadAttachmenhtList;
    Reminder.CustomImageButtonClickedListener listener;

    /**
     * RemaningAssignmentListFragment passes itself as the listener, so a tap reaches its
     * onItemClick and then the presenter's downloadAttachment.
     */
    public DialogRecyclerViewAdapter(List<FileNameAndLinkList> downloadAttachmenhtList, Reminder.CustomImageButtonClickedListener listener) {
        this.downloadAttachmenhtList = downloadAttachmenhtList;
        this.listener = listener;
    }

    public DialogRecyclerViewAdapter() {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_image_row, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // download is final so the anonymous listener can capture it; each bind replaces the
        // previous click listener, so a recycled row reports the entry it now shows.
        final FileNameAndLinkList download = downloadAttachmenhtList.get(position);
        holder.filename.setText(download.getFilename());
        holder.downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick( download.getLink(),download.getFilename());
            }
        });
    }


    @Override
    public int getItemCount() {
        return downloadAttachmenhtList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before any onBindViewHolder
     * call reads them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filename)
        public TextView filename;
        @BindView(R.id.attachment_download_image)
        public ImageView downloadImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
