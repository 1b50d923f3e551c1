/*
 * Feeds a list of notices to a RecyclerView. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills that row's views from the NoticeDataObject at the same position, tinting
 * the indicator by audience. The list is kept by reference, so getItemCount and binding follow
 * whatever the caller's ArrayList holds. Row taps go to the NoticeClickedListener given to
 * setListener, which may be set or replaced after the adapter is built.
 */
package com.mimetra.edufinitydemo.notice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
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
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import java.util.ArrayList;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private Context context;
    private ArrayList<NoticeDataObject> notices;
    private TypedArray colors;
    private NoticeClickedListener listener;

    public NoticeAdapter(ArrayList<NoticeDataObject> notices, Context context) {
        this.notices = notices;
        this.context = context;
        colors = ResourceUtil.getIntegerArray(context,R.array.random_color);
    }

    @Override
    public NoticeAdapter.NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_notice_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, final int position) {

        // The tint depends on getSendTo: "Students" is green, "Teachers" red and "All" blue. Any
        // other string leaves the drawable's filter as it is, and a null value throws, as any
        // switch on a null String does.
        switch (notices.get(position).getSendTo()) {
            case "Students":
                holder.llIndicator.getDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                break;
            case "Teachers":
                holder.llIndicator.getDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
                break;
            case "All":
                holder.llIndicator.getDrawable().setColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_IN);
                break;
        }

        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // Shows only the first ten characters of created, which is the date part when the string
        // starts with a yyyy-MM-dd date. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        holder.tvDateTime.setText(notices.get(position).getCreated().substring(0,10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());
        holder.cvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // taps. The position passed on is the value captured when the row was bound.
                if (listener!=null) {
                    listener.onNoticeClicked(position, notices.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }
    public void setListener(NoticeClickedListener listener){
        this.listener = listener;
    }
    interface NoticeClickedListener {
        void onNoticeClicked(int position, NoticeDataObject notice);
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.llIndicator)
        ImageView llIndicator;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.tvNoticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tvInitialSection)
        TextView tvInitialSection;
        @BindView(R.id.cvNotice)
        CardView cvNotice;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
