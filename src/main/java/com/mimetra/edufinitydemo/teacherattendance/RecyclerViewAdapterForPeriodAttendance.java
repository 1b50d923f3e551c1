/*
 * Shows one RecyclerView row per PeriodBased record, with the grade, the subject code, an
 * attendance status icon, and the absent and total counts. Rows are inflated from the period row
 * layout, and a static ButterKnife-bound holder caches their four views. Tapping the icon sends
 * that row's record to the contract view's getAttendanceDetailsForPeriod. The stored list
 * reference drives both the item count and binding.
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
import com.mimetra.edufinitydemo.teacherattendance.model.PeriodBased;

import java.util.List;

public class RecyclerViewAdapterForPeriodAttendance extends RecyclerView.Adapter<RecyclerViewAdapterForPeriodAttendance.MyViewHolder> {

    List<PeriodBased> list;
    /**
     * The tap target; it must be set before any row icon is clicked.
     */
    TeacherAttendanceContract.View mview;


    public RecyclerViewAdapterForPeriodAttendance(List<PeriodBased> list, TeacherAttendanceContract.View mview) {
        this.list = list;
        this.mview=mview;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false leaves attaching to RecyclerView, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_attendance_teacher_period, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PeriodBased periodBasedAttendance = list.get(position);
        holder.tvGrade.setText(periodBasedAttendance.getGrade());
        holder.tvSubject.setText(periodBasedAttendance.getSubjectCode());
        // A checked icon means attendance is already taken and a plus icon means it is not, but
        // both states open the period details handler with the same record.
        if(periodBasedAttendance.getAttendanceTaken()) {
            holder.imStatus.setImageResource(R.drawable.ic_checked);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetailsForPeriod(list.get(position));
                }
            });
        } else  {
            holder.imStatus.setImageResource(R.drawable.ic_add);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetailsForPeriod(list.get(position));
                }
            });
        }
        // Absent comes before total, so 5 absent of 32 shows as "5/32".
        holder.tvSummery.setText(periodBasedAttendance.getAbsentStudents()+"/"+periodBasedAttendance.getTotalStudents());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and only the bound views are
     * kept for reuse.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade_id)
        TextView tvGrade;
        @BindView(R.id.subject_id)
        TextView tvSubject;
        @BindView(R.id.status)
        ImageView imStatus;
        @BindView(R.id.tvSummery)
        TextView tvSummery;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
