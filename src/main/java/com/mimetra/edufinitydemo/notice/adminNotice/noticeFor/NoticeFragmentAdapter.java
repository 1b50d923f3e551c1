/*
 * Turns a list of notices into card rows for a RecyclerView. Each row shows the subject, the first
 * ten characters of the created text and the message, and an indicator image is tinted by
 * audience. The adapter keeps a reference to the caller's list rather than a copy, so getItemCount
 * and onBindViewHolder read that list's current contents.
 */
package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import java.util.ArrayList;

public class NoticeFragmentAdapter extends RecyclerView.Adapter<NoticeFragmentAdapter.ViewHolder> {

    private Context context;
    ArrayList<NoticeDataObject> notices;
    private TypedArray colors;

    /**
     * Stores the list by reference; colors is read from the R.array.random_color resource through
     * ResourceUtil.
     */
    public NoticeFragmentAdapter(ArrayList<NoticeDataObject> notices, FragmentActivity fragmentActivity) {
        this.notices = notices;
        colors = ResourceUtil.getIntegerArray(fragmentActivity, R.array.random_color);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_notice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Red marks "Teachers", green "Students" and blue "All". Any other sendTo value leaves the
        // indicator's filter as it was, and a null sendTo throws NullPointerException from the
        // string switch.
        switch (notices.get(position).getSendTo()) {
            case "Teachers":
                holder.llIndicator.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                break;
            case "Students":
                holder.llIndicator.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                break;
            case "All":
                holder.llIndicator.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
                break;
        }
        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // The created text must be at least ten characters long, or substring throws
        // StringIndexOutOfBoundsException.
        holder.tvDateTime.setText(notices.get(position).getCreated().substring(0,10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());
    }


    @Override
    public int getItemCount() {
        return notices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvNotice)
        CardView cvNotice;
        @BindView(R.id.tvNoticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.llIndicator)
        ImageView llIndicator;
        @BindView(R.id.tvInitialSection)
        TextView tvInitialSection;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are set before
         * onBindViewHolder uses them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
