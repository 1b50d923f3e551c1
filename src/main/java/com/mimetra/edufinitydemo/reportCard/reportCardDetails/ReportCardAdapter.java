/*
 * Shows report card subjects in a RecyclerView and picks a percentage or letter grading row layout
 * from each item's grading type id. Each bind first restores the row's captured default style and
 * then applies position rules. The first row shows column titles, later rows alternate
 * backgrounds, and the last row shows the divider line. For percentage rows, the last row also
 * gets bold black styling. The ViewHolder records its inflated defaults once, so recycled rows can
 * be reset.
 */
package com.mimetra.edufinitydemo.reportCard.reportCardDetails;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.reportCard.model.ReportCard;

import java.util.List;

class ReportCardAdapter extends RecyclerView.Adapter<ReportCardAdapter.ViewHolder> {

    /**
     * The list is stored as given, so changes made to it elsewhere are read by the next count or
     * bind.
     */
    List<ReportCard> reportCard;
    Context context;
    /**
     * These constants are also the view types returned by getItemViewType and switched on in
     * onCreateViewHolder.
     */
    private static final int PERCENTAGE_GRADING = 1;
    private static final int LETTER_GRADING = 2;

    public ReportCardAdapter(List<ReportCard> reportCard, Context context) {
        this.reportCard = reportCard;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays 0 only for a view type outside the two constants, and getItemViewType never
        // returns one.
        int layoutId = 0;

        switch (viewType) {
            case PERCENTAGE_GRADING:
                layoutId = R.layout.percentage_type_report;
                break;
            case LETTER_GRADING:
                layoutId = R.layout.letter_grading_report;
                break;
        }

        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        final ReportCard reportCardList = reportCard.get(position);
        // Holders are recycled, so styling left by an earlier last-row bind must be undone before
        // this position's rules apply. Without this, a middle row could show bold black text or
        // the divider.
        holder.resetLastRowStyle();

        if (position == 0) {
            holder.titleContainer.setVisibility(View.VISIBLE);
            holder.subject.setTypeface(font, Typeface.BOLD);
            holder.creditHr.setTypeface(font, Typeface.BOLD);
            holder.grade.setTypeface(font, Typeface.BOLD);
            holder.gradePoint.setTypeface(font, Typeface.BOLD);
        } else {
            holder.titleContainer.setVisibility(View.GONE);
            // With five rows, positions 2 and 4 get white and positions 1 and 3 get grey. Position
            // 4 is the last row and is also forced white below when it is a percentage row.
            if (position % 2 == 0)
                holder.layout.setBackgroundResource(R.color.white);
            else
                holder.layout.setBackgroundResource(R.color.md_grey_100);
        }

        // The grading type id must be non-null here. "1" selects percentage columns and any other
        // value selects letter grade columns, which matches the layout chosen in getItemViewType.
        if (reportCardList.getGradingTypeId().equals("1")) {
            holder.contentOne.setText(reportCardList.getSubCode());
            holder.contentTwo.setText(reportCardList.getFullMarks());
            holder.contentThree.setText(reportCardList.getPassMarks());
            holder.contentFour.setText(reportCardList.getMarksObtained());

            // The last row of a percentage list gets the divider, a white background and bold
            // black text in the first, second and fourth columns; contentThree keeps its style.
            if (position == (reportCard.size() - 1)) {
                holder.line.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundResource(R.color.white);
                holder.contentOne.setTypeface(font, Typeface.BOLD);
                holder.contentTwo.setTypeface(font, Typeface.BOLD);
                holder.contentFour.setTypeface(font, Typeface.BOLD);
                holder.contentOne.setTextColor(Color.BLACK);
                holder.contentTwo.setTextColor(Color.BLACK);
                holder.contentFour.setTextColor(Color.BLACK);
                // The one-argument setTextSize uses scaled pixels, while resetLastRowStyle
                // restores raw pixel sizes read through getTextSize.
                holder.contentOne.setTextSize(14);
                holder.contentTwo.setTextSize(14);
                holder.contentFour.setTextSize(14);
            }
        } else {
            holder.contentOne.setText(reportCardList.getSubCode());
            holder.contentTwo.setText(reportCardList.getCreditHour());
            holder.contentThree.setText(reportCardList.getGradeResult());
            holder.contentFour.setText(reportCardList.getGradePoint());

            // Rows that are not last keep the default divider and text style restored above.
            if (position == (reportCard.size() - 1))
                holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return reportCard.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown grading types fall back to letter grading, matching how they are bound
        int gradingType = LETTER_GRADING;
        // A null grading type id throws here, since a switch on a String calls its hashCode.
        switch (reportCard.get(position).getGradingTypeId()) {
            case "1":
                gradingType = PERCENTAGE_GRADING;
                break;
            case "2":
                gradingType = LETTER_GRADING;
                break;
        }

        return gradingType;
    }

    /**
     * Holds one row's views. The constructor snapshots the line visibility and the typeface,
     * colour and size of the three columns that last-row styling changes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.creditHr)
        TextView creditHr;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.grade_point)
        TextView gradePoint;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.contentOne)
        TextView contentOne;
        @BindView(R.id.contentTwo)
        TextView contentTwo;
        @BindView(R.id.contentThree)
        TextView contentThree;
        @BindView(R.id.contentFour)
        TextView contentFour;
        @BindView(R.id.layout)
        LinearLayout layout;

        private final int defaultLineVisibility;
        private final TextView[] styledContents;
        private final Typeface[] defaultTypefaces;
        private final ColorStateList[] defaultTextColors;
        private final float[] defaultTextSizes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultLineVisibility = line.getVisibility();
            // contentThree is left out because no bind path restyles it.
            styledContents = new TextView[]{contentOne, contentTwo, contentFour};
            defaultTypefaces = new Typeface[styledContents.length];
            defaultTextColors = new ColorStateList[styledContents.length];
            defaultTextSizes = new float[styledContents.length];
            for (int i = 0; i < styledContents.length; i++) {
                defaultTypefaces[i] = styledContents[i].getTypeface();
                defaultTextColors[i] = styledContents[i].getTextColors();
                defaultTextSizes[i] = styledContents[i].getTextSize();
            }
        }

        /**
         * Runs at the start of every bind and restores the snapshot. It uses COMPLEX_UNIT_PX
         * because getTextSize returned pixels, so the stored sizes come back unchanged rather than
         * being scaled again.
         */
        private void resetLastRowStyle() {
            line.setVisibility(defaultLineVisibility);
            for (int i = 0; i < styledContents.length; i++) {
                styledContents[i].setTypeface(defaultTypefaces[i]);
                styledContents[i].setTextColor(defaultTextColors[i]);
                styledContents[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizes[i]);
            }
        }
    }
}
