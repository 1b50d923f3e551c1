/*
 * Shows a dialog list of attachments, each row a file name with a download icon. Rows are inflated
 * from download_image_row into the parent adapter's holder, and each bind reads the list entry at
 * that row's position. A tap on the icon passes the entry's link and file name to the fragment's
 * onItemClick. The list reference is stored as passed, so the row count follows its current size.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.edufinitydemo.assignment.model.FileNameAndLinkList;
import com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment.DialogRecyclerViewAdapter;

import java.util.List;

public class AttachmentDialogRecyclerView extends DialogRecyclerViewAdapter {

    List<FileNameAndLinkList> list;
    TeacherAssignmentListFragment teacherAssignmentListFragment;

    public AttachmentDialogRecyclerView(List<FileNameAndLinkList> list, TeacherAssignmentListFragment teacherAssignmentListFragment) {
        this.list = list;
        this.teacherAssignmentListFragment = teacherAssignmentListFragment;
    }

    // Rows use the parent adapter's view holder, not the one declared below.
    @Override
    public DialogRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent is needed only for layout parameters, and
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_image_row, parent, false);
        DialogRecyclerViewAdapter.MyViewHolder myViewHolder = new DialogRecyclerViewAdapter.MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(DialogRecyclerViewAdapter.MyViewHolder holder, int position) {
        // The entry is final so the click listener can capture it, and each bind sets a new
        // listener that replaces the one from the row's previous entry when the row is recycled.
        final FileNameAndLinkList download = list.get(position);
        holder.filename.setText(download.getFilename());

        holder.downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teacherAssignmentListFragment.onItemClick(download.getLink(), download.getFilename());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filename)
        TextView filename;
        @BindView(R.id.attachment_download_image)
        ImageView downloadImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The bind call fills both annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
