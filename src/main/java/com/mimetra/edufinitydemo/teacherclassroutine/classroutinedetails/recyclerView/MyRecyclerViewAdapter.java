/*
 * Feeds a RecyclerView with one weekday's class schedule. The caller stores seven per-day lists
 * and a day name, and that name picks which list supplies the row count and each row's texts. Both
 * onBindViewHolder and getItemCount switch on the name, so setDays and the matching list setter
 * must be called before the list is laid out. A null day name makes either switch throw
 * NullPointerException. Each row shows grade and section joined by a hyphen, the subject, and the
 * start and end time on two lines.
 */
package com.mimetra.edufinitydemo.teacherclassroutine.classroutinedetails.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Friday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Monday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Saturday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Sunday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Thursday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Tuesday;
import com.mimetra.edufinitydemo.teacherclassroutine.model.Wednesday;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    /**
     * Only the list chosen by the days switch is read, so lists for other days may stay null.
     */
    List<Monday> mondayList;
    List<Tuesday> tuesdayList;
    List<Wednesday> wednesdayList;
    List<Thursday> thursdayList;
    List<Friday> fridayList;
    List<Saturday> saturdayList;
    List<Sunday> sundayList;

    public List<Sunday> getSundayList() {
        return sundayList;
    }

    public void setSundayList(List<Sunday> sundayList) {
        this.sundayList = sundayList;
    }

    public List<Monday> getMondayList() {
        return mondayList;
    }

    public void setMondayList(List<Monday> mondayList) {
        this.mondayList = mondayList;
    }

    public List<Tuesday> getTuesdayList() {
        return tuesdayList;
    }

    public void setTuesdayList(List<Tuesday> tuesdayList) {
        this.tuesdayList = tuesdayList;
    }

    public List<Wednesday> getWednesdayList() {
        return wednesdayList;
    }

    public void setWednesdayList(List<Wednesday> wednesdayList) {
        this.wednesdayList = wednesdayList;
    }

    public List<Thursday> getThursdayList() {
        return thursdayList;
    }

    public void setThursdayList(List<Thursday> thursdayList) {
        this.thursdayList = thursdayList;
    }

    public List<Friday> getFridayList() {
        return fridayList;
    }

    public void setFridayList(List<Friday> fridayList) {
        this.fridayList = fridayList;
    }

    public List<Saturday> getSaturdayList() {
        return saturdayList;
    }

    public void setSaturdayList(List<Saturday> saturdayList) {
        this.saturdayList = saturdayList;
    }
    /**
     * Compared by exact, case-sensitive match, so "monday" or an empty string falls to the default
     * branches.
     */
    String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row to itself later.
        View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_routing_teacher,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so the list read here must be at least as
        // long as the count reported for the same day.
        switch (days){
            case "Sunday":
                Sunday sunday=sundayList.get(position);
                // Example: grade 7 and section B give the text "7-B".
                holder.tvGradeAndSecion.setText(sunday.getGrade()+"-"+sunday.getSection());
                holder.tvSubject.setText(sunday.getSubject());
                // Start and end go on two lines of one TextView, e.g. "09:00\n09:45".
                holder.tvTime.setText(sunday.getStartTime()+"\n"+sunday.getEndTime());

                break;
            case "Monday":
                // Monday to Thursday set the row container visible. The Sunday, Friday, Saturday
                // and default branches leave its visibility as the recycled view already had it.
                holder.myLinerLayout.setVisibility(View.VISIBLE);
                Monday monday=mondayList.get(position);
                holder.tvGradeAndSecion.setText(monday.getGrade()+"-"+monday.getSection());
                holder.tvSubject.setText(monday.getSubject());
                holder.tvTime.setText(monday.getStartTime()+"\n"+monday.getEndTime());

                break;
            case "Tuesday":
                holder.myLinerLayout.setVisibility(View.VISIBLE);
                Tuesday tuesday=tuesdayList.get(position);
                holder.tvGradeAndSecion.setText(tuesday.getGrade()+"-"+tuesday.getSection());
                holder.tvSubject.setText(tuesday.getSubject());
                holder.tvTime.setText(tuesday.getStartTime()+"\n"+tuesday.getEndTime());
                break;
            case "Wednesday":
                holder.myLinerLayout.setVisibility(View.VISIBLE);
                Wednesday wednesday=wednesdayList.get(position);
                holder.tvGradeAndSecion.setText(wednesday.getGrade()+"-"+wednesday.getSection());
                holder.tvSubject.setText(wednesday.getSubject());
                holder.tvTime.setText(wednesday.getStartTime()+"\n"+wednesday.getEndTime());
                break;
            case "Thursday":
                holder.myLinerLayout.setVisibility(View.VISIBLE);
                Thursday thursday=thursdayList.get(position);
                holder.tvGradeAndSecion.setText(thursday.getGrade()+"-"+thursday.getSection());
                holder.tvSubject.setText(thursday.getSubject());
                holder.tvTime.setText(thursday.getStartTime()+"\n"+thursday.getEndTime());
                break;
            case "Friday":
                Friday friday=fridayList.get(position);
                holder.tvGradeAndSecion.setText(friday.getGrade()+"-"+friday.getSection());
                holder.tvSubject.setText(friday.getSubject());
                holder.tvTime.setText(friday.getStartTime()+"\n"+friday.getEndTime());
                break;
            case "Saturday":
                Saturday saturday=saturdayList.get(position);
                holder.tvGradeAndSecion.setText(saturday.getGrade()+"-"+saturday.getSection());
                holder.tvSubject.setText(saturday.getSubject());
                holder.tvTime.setText(saturday.getStartTime()+"\n"+saturday.getEndTime());
                break;
            // Any unrecognised day string binds from the Sunday list.
            default:
                Sunday sunday1=sundayList.get(position);
                holder.tvGradeAndSecion.setText(sunday1.getGrade()+"-"+sunday1.getSection());
                holder.tvSubject.setText(sunday1.getSubject());
                holder.tvTime.setText(sunday1.getStartTime()+"\n"+sunday1.getEndTime());

        }

    }

    @Override
    public int getItemCount() {
        // The initial 0 is always overwritten by a branch, so 0 comes back only when the chosen
        // list is empty. A null chosen list throws NullPointerException.
        int i=0;
        switch (days){
            case "Sunday":
                i=sundayList.size();
                break;
            case "Monday":
                i=mondayList.size();
                break;
            case "Tuesday":
                i=tuesdayList.size();
                break;
            case "Wednesday":
                i=wednesdayList.size();
                break;
            case "Thursday":
                i=thursdayList.size();
                break;
            case "Friday":
                i=fridayList.size();
                break;
            case "Saturday":
                i=saturdayList.size();
                break;
            default:
                // Unrecognised day strings take their count from the Saturday list.
                i=saturdayList.size();
        }
        return i;
    }

   /**
    * Keeps the four row views so each bind reuses them instead of searching the row again.
    * ButterKnife fills the annotated fields through the generated ViewBinding class.
    */
   static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGradeAndSection)
       TextView tvGradeAndSecion;
        @BindView(R.id.tvSubject)
       TextView tvSubject;
        @BindView(R.id.tvTime)
       TextView tvTime;
        @BindView(R.id.myLinerLayout)
        LinearLayout myLinerLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor guarantees that the fields are set before any
            // onBindViewHolder call reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
