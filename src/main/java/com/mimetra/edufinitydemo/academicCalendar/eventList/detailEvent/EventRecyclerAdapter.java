/*
 * Shows each event as a card in a horizontal list and opens a dialog with its details when the
 * card is tapped. The constructor loads a colour array, and onBindViewHolder picks a colour from
 * it at random for each card's indicator. The date helpers turn an event's start and end strings
 * into a day label and a month label through DateUtil. Each view holder sizes its row from the
 * screen width of the hosting AcademicCalendarActivity, so the context passed in must be that
 * activity.
 */
package com.mimetra.edufinitydemo.academicCalendar.eventList.detailEvent;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.academicCalendar.AcademicCalendarActivity;
import com.mimetra.edufinitydemo.academicCalendar.EventDTO;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;
import com.mimetra.edufinitydemo.utils.customViews.AutoResizeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class EventRecyclerAdapter extends RecyclerView.Adapter<EventRecyclerAdapter.EventViewHolder> {

    public EventRecyclerAdapter(ArrayList<EventDTO> events, Context context) {
        this.events = events;
        this.context = context;
        // colors is a TypedArray kept for the adapter's lifetime and read on every bind.
        colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_event_item, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, final int position) {
        // A new random index is drawn on every bind, so a card's indicator colour can change when
        // it scrolls out of view and back. R.color.accent is passed as the default used when the
        // chosen entry has no value.
        int randomColor = colors.getInteger(new Random().nextInt(colors.length()), R.color.accent);
        holder.indicator.setBackgroundColor(randomColor);
        // The day label and month label are joined by a space. An event starting today shows
        // "Today " followed by an empty month part.
        holder.tvDay.setText(getEventDay(events.get(position)) + " " + getEventMonth(events.get(position)));
        holder.tvEventTitle.setText(events.get(position).getTitle());
        holder.tvEventStartTime.setText(getEventStartTime(events.get(position).getStartDate()));
        holder.tvEventEndTime.setText(getEventEndTime(events.get(position).getEndDate()));
        holder.tvEventDesc.setText(events.get(position).getDescription());

        // The click handler keeps the position it had at bind time and reads events.get(position)
        // only when tapped, so it expects the list order to stay the same afterwards.
        holder.cvEventContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.dialog_event_detail, true)
                        .positiveText(R.string.button_ok)
                        .canceledOnTouchOutside(true)
                        .show();
                View dialogView = dialog.getCustomView();
                // If getCustomView returns null, the dialog stays open with none of its fields
                // filled.
                if (dialogView != null) {

                    TextView tvTitle = (TextView) dialogView.findViewById(R.id.event_detail_dialog_title);
                    tvTitle.setText(events.get(position).getTitle());

                    TextView tvDescription = (TextView) dialogView.findViewById(R.id.event_detail_dialog_description);
                    tvDescription.setText(events.get(position).getDescription());

                    TextView tvDate = (TextView) dialogView.findViewById(R.id.event_detail_dialog_date);
                    // Uses the first ten characters of the start string as the date, so the string
                    // must be at least ten characters long.
                    tvDate.setText(events.get(position).getStartDate().substring(0, 10));

                    TextView tvVenue = (TextView) dialogView.findViewById(R.id.event_detail_dialog_venue);
                    LinearLayout llVenueLayout = (LinearLayout) dialogView.findViewById(R.id.llVenueLayout);
                    String venue = events.get(position).getVenue();
                    // An empty venue hides the whole venue row instead of showing a blank value.
                    if (!venue.isEmpty()) {
                        tvVenue.setText(venue);
                    } else {
                        llVenueLayout.setVisibility(View.GONE);
                    }

                    TextView tvTime = (TextView) dialogView.findViewById(R.id.event_detail_dialog_time);
                    // Drops the first eleven characters and the last three. For a 19-character
                    // start string it keeps indexes 11 to 15, five characters in all.
                    tvTime.setText(events.get(position).getStartDate().substring(11, events.get(position).getStartDate().length() - 3));

                }
            }
        });
    }

    /**
     * DateUtil parses the time with the "HH:mm:ss" pattern and reformats it as 12-hour "hh:mm a",
     * then a label is added in front. getEventStartTime does the same for the start time.
     */
    private String getEventEndTime(String endDate) {
        String endTime = DateUtil.getTimeFormatFromDateTime(endDate, "HH:mm:ss", "hh:mm a");
        return "End Time : " + endTime;
    }

    private String getEventStartTime(String startDate) {
        String startTime = DateUtil.getTimeFormatFromDateTime(startDate, "HH:mm:ss", "hh:mm a");
        return "Start Time : " + startTime;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Returns "Today" when the event starts today, a start-to-end day span when DateUtil.isRange
     * holds, and otherwise the start day alone. If either date fails to parse it returns an empty
     * string, as getEventMonth also does.
     */
    private String getEventDay(EventDTO eventDTO) {
        Date startDate = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date endDate = DateUtil.formatStringDateToDate(eventDTO.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (startDate != null && endDate != null) {
            if (DateUtil.isToday(startDate)) {
                return "Today";
            } else if (DateUtil.isRange(startDate, endDate)) {
                return DateUtil.getParameterFromDate(Calendar.DATE, startDate) + " - " + DateUtil.getParameterFromDate(Calendar.DATE, endDate);
            } else {
                return "" + DateUtil.getParameterFromDate(Calendar.DATE, startDate); //date
            }
        }
        return "";
    }

    /**
     * Uses the same branches as getEventDay so the two labels match: empty for today, one
     * abbreviation when a range starts and ends in the same month, otherwise both abbreviations
     * joined by " - ".
     */
    private String getEventMonth(EventDTO eventDTO) {
        Date startDate = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date endDate = DateUtil.formatStringDateToDate(eventDTO.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (startDate != null && endDate != null) {
            if (DateUtil.isToday(startDate)) {
                return "";
            } else if (DateUtil.isRange(startDate, endDate)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                start.setTime(startDate);
                end.setTime(endDate);
                // Only Calendar.MONTH is compared. A range that spans the same month in two
                // different years also gets a single abbreviation.
                if (start.get(Calendar.MONTH) == end.get(Calendar.MONTH))
                    return DateUtil.getMonthAbbreviation(startDate);
                else
                    return DateUtil.getMonthAbbreviation(startDate) + " - " + DateUtil.getMonthAbbreviation(endDate);
            } else {
                return DateUtil.getMonthAbbreviation(startDate);
            }
        }
        return "";
    }

    /**
     * Uses the opposite split from the day label: a range gives only the start time, and the other
     * two cases give start and end times joined by " - ".
     */
    private String getEventTime(EventDTO eventDTO) {
        Date startDate = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date endDate = DateUtil.formatStringDateToDate(eventDTO.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (startDate != null && endDate != null) {
            if (DateUtil.isToday(startDate)) {
                return DateUtil.getTimeFromDate(startDate) + " - " + DateUtil.getTimeFromDate(endDate);
            } else if (DateUtil.isRange(startDate, endDate)) {
                return DateUtil.getTimeFromDate(startDate);
            } else {
                return DateUtil.getTimeFromDate(startDate) + " - " + DateUtil.getTimeFromDate(endDate);
            }
        }
        return "";
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills in, and fixes the row's size when the
     * holder is created.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvEventContainer)
        CardView cvEventContainer;
        @BindView(R.id.indicator)
        View indicator;
        @BindView(R.id.tvDay)
        AutoResizeTextView tvDay;
        @BindView(R.id.tvEventTitle)
        TextView tvEventTitle;
        @BindView(R.id.tvEventStartTime)
        TextView tvEventStartTime;
        @BindView(R.id.tvEventEndTime)
        TextView tvEventEndTime;
        @BindView(R.id.tvEventDesc)
        TextView tvEventDesc;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast needs the adapter's context to be an AcademicCalendarActivity; any other
            // context throws ClassCastException here.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((AcademicCalendarActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            // Each card is one third of the screen width plus 40 pixels. For example, a 1080-pixel
            // screen gives 360 + 40 = 400, so with the 20-pixel margin about two and a half cards
            // fit on screen. The height fills the RecyclerView.
            width = (width / 3) + 40;

            // The margin is set after the new LayoutParams are installed, because getLayoutParams
            // returns that same object. It adds 20 pixels of space to the right of each card.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).setMargins(0, 0, 20, 0);
        }
    }

    /**
     * Holds the same list object the fragment passed in, not a copy.
     */
    private ArrayList<EventDTO> events;
    private Context context;
    private TypedArray colors;

}
