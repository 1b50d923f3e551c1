/*
 * Feeds notices into a RecyclerView of cards, showing no more than the first ten. Each bound row
 * shows the subject, the first ten characters of the created value and the message, with a colored
 * strip picked at random from a color array that is read once in the constructor. Card taps go to
 * a MiniNoticeClickedListener if one has been set.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.notice.NoticeDataObject;
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Random;

public class MiniNoticeAdapter extends RecyclerView.Adapter<MiniNoticeAdapter.MiniNoticeViewHolder> {

  private ArrayList<NoticeDataObject> notices;
  private TypedArray colors;
  private Context context;
  private MiniNoticeClickedListener listener;

  public MiniNoticeAdapter(ArrayList<NoticeDataObject> notices, Context context) {
    this.notices = notices;
    this.context = context;
    this.colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
  }

  @Override
  public MiniNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.single_notice_item, parent, false);
    return new MiniNoticeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(MiniNoticeViewHolder holder, final int position) {

    // A new random index in [0, length) is drawn on every bind, so a recycled or rebound row can
    // change color; an empty color array makes nextInt throw IllegalArgumentException.
    int selectedColor = colors.getInteger(new Random().nextInt(colors.length()),
        R.color.accent);

    holder.llIndicator.setBackgroundColor(selectedColor);

    holder.tvNoticeTitle.setText(notices.get(position).getSubject());
    // getCreated must be at least ten characters long or substring throws
    // StringIndexOutOfBoundsException.
    holder.tvDateTime.setText(notices.get(position).getCreated().substring(0, 10));
    holder.tvInitialSection.setText(notices.get(position).getMessage());

    System.out.println("test === "+notices.get(position).getCreated()+"\n"+notices.get(position).getMessage());

    // The handler uses the position captured at bind time, and taps are ignored while no listener
    // is set.
    holder.cvNotice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onMiniNoticeClicked(position, notices.get(position));
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    // Equals the smaller of the list size and 10: 15 notices give 10, 4 give 4, and an empty list
    // gives 0.
    return notices.size() <= 0 ? notices.size() : notices.size() > 10 ? 10 : notices.size();
  }

  public void setListener(MiniNoticeClickedListener listener) {
    this.listener = listener;
  }

  interface MiniNoticeClickedListener {
    void onMiniNoticeClicked(int position, NoticeDataObject noticeDataObject);

    void getNoticeRowHeight(int size);
  }

  class MiniNoticeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cvNotice)
    CardView cvNotice;
    @BindView(R.id.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.llIndicator)
    LinearLayout llIndicator;
    @BindView(R.id.tvInitialSection)
    TextView tvInitialSection;

    public MiniNoticeViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind fills the @BindView fields through the matching view-binding class, so
      // each id must exist in single_notice_item.
      ButterKnife.bind(this, itemView);
    }

  }
}
