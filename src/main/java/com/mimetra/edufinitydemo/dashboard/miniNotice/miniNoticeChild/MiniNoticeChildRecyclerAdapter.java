/*
 * Binds a list of notices to card rows, showing the subject, creation date and message next to a
 * randomly tinted indicator, and reports row taps to a MiniNoticeClickedListener. The list is held
 * by reference as passed in, and at most its first ten entries are shown. Binding the second row
 * also measures that card after layout and sends its height and width to the hosting
 * DashboardActivity.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice.miniNoticeChild;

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
import com.mimetra.edufinitydemo.dashboard.DashboardActivity;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Random;

public class MiniNoticeChildRecyclerAdapter extends RecyclerView.Adapter<MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder> {
    private ArrayList<NoticeDataObject> notices;
    private Context context;
    private MiniNoticeClickedListener listener;
    /**
     * Color choices are loaded once from R.array.random_color, and onBindViewHolder picks from
     * them on each bind.
     */
    private TypedArray colors;

    public MiniNoticeChildRecyclerAdapter(ArrayList<NoticeDataObject> notices, Context context) {
        this.notices = notices;
        this.context = context;
        colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
    }

    @Override
    public MiniNoticeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_notice_item, parent, false);
        return new MiniNoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MiniNoticeViewHolder holder, final int position) {
        // A new random index is drawn on every bind, so a row can change color when it is recycled
        // or rebound.
        int randomColor = colors.getInteger(new Random().nextInt(colors.length()), R.color.accent);
        holder.llIndicator.getDrawable().setColorFilter(randomColor, PorterDuff.Mode.SRC_IN);
        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // Shows only the first ten characters of the created string; a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.tvDateTime.setText(notices.get(position).getCreated().substring(0, 10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());
        System.out.println("test === " + notices.get(position).getCreated() + "\n" + notices.get(position).getMessage());
        holder.cvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position and item are the ones captured when this row was bound.
                    listener.onMiniNoticeClicked(position, notices.get(position));
                }
            }
        });
        // Only the row at index 1 is measured. post delays the read until the card has been laid
        // out, so the sizes reflect that layout.
        if (position == 1) {
            holder.cvNotice.post(new Runnable() {
                @Override
                public void run() {
                    int height = holder.cvNotice.getHeight();
                    int width = holder.cvNotice.getWidth();
                    // The context must be a DashboardActivity, otherwise this cast throws
                    // ClassCastException.
                    DashboardActivity activity = (DashboardActivity) context;
                    activity.miniNoticeRowHeight(height, width);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Caps the count at ten: 25 notices give 10, 4 give 4, and an empty list gives 0.
        if (notices.size() > 0) {
            if (notices.size() > 10) {
                return 10;
            }
            return notices.size();
        } else {
            return notices.size();
        }
    }

    public void setListener(MiniNoticeClickedListener listener) {
        this.listener = listener;
    }

    class MiniNoticeViewHolder extends RecyclerView.ViewHolder {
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


        public MiniNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by MiniNoticeChildFragment to receive the tapped row's position and notice.
     */
    interface MiniNoticeClickedListener {
        void onMiniNoticeClicked(int position, NoticeDataObject notice);
    }
}
