/*
 * Shows one RecyclerView row per Daily record, with the grade, an icon for whether attendance was
 * taken, and the absent and total counts. Rows are inflated from the daily row layout, and a
 * ButterKnife-bound holder caches their views. Tapping the icon passes that row's record to the
 * contract view's getAttendanceDetails. The list is stored by reference, so it drives both
 * getItemCount and binding.
 */
package com.mimetra.edufinitydemo.teacherattendance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.teacherattendance.model.Daily;

import java.util.List;

public class RecyclerViewAdapterForDailyAttendance extends RecyclerView.Adapter<RecyclerViewAdapterForDailyAttendance.MyViewHolder> {


    List<Daily> list;
    /**
     * Receives icon taps and must be non-null before any row is clicked.
     */
    TeacherAttendanceContract.View mview;

    public RecyclerViewAdapterForDailyAttendance(List<Daily> list, TeacherAttendanceContract.View view) {
        this.list = list;
        this.mview = view;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_teacher_daily, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final Daily dailyAttendenceBasic = list.get(position);
        holder.tvGrade.setText(dailyAttendenceBasic.getGrade());
        // A checked icon marks attendance as taken and a plus icon marks it as pending, but both
        // states open the same details handler with the row's record.
        if (dailyAttendenceBasic.getAttendanceTaken()) {
            holder.imStatus.setImageResource(R.drawable.ic_checked);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetails(list.get(position));
                }
            });
        } else {
            holder.imStatus.setImageResource(R.drawable.ic_add);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetails(list.get(position));
                }
            });
        }
        // The absent count comes first, so 3 absent out of 40 total shows as "3/40".
        holder.tvSummery.setText(dailyAttendenceBasic.getAbsentStudents()+"/"+dailyAttendenceBasic.getTotalStudents());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade_id)
        TextView tvGrade;
        @BindView(R.id.status)
        ImageView imStatus;
        @BindView(R.id.tvSummery)
        TextView tvSummery;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder fills the three view fields, so onBindViewHolder reuses them
            // without any lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
