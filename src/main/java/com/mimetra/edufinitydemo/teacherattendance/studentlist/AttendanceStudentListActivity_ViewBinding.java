/*
 * Binds the @BindView fields of AttendanceStudentListActivity to views found under a root view,
 * wires the save button to saveItem, and clears all of it again on unbind. Each lookup goes
 * through ButterKnife's Utils, which throws if an id is missing or a view has the wrong type, so a
 * layout that drops one of these ids fails at bind time. unbind nulls every field, detaches the
 * click listener, and may run only once.
 */
package com.mimetra.edufinitydemo.teacherattendance.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class AttendanceStudentListActivity_ViewBinding implements Unbinder {
    private AttendanceStudentListActivity target;

    /**
     * The save button is kept so that unbind can remove its click listener after the target's
     * fields are cleared.
     */
    private View view2131755222;

    @UiThread
    public AttendanceStudentListActivity_ViewBinding(AttendanceStudentListActivity target) {
        // Views are searched under the window's decor view, so the activity's content must already
        // be in place before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceStudentListActivity_ViewBinding(final AttendanceStudentListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.studentlist_attendance, "field 'recyclerView'", RecyclerView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.gradeAndSection = Utils.findRequiredViewAsType(source, R.id.grade_and_section, "field 'gradeAndSection'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'tvSubject'", TextView.class);
        // The save button is looked up as a plain View first because it carries both a field and a
        // click handler; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.my_save_button, "field 'saveButton' and method 'saveItem'");
        target.saveButton = Utils.castView(view, R.id.my_save_button, "field 'saveButton'", FloatingActionButton.class);
        view2131755222 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not
        // call saveItem twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveItem();
            }
        });
        target.tvAttendanceLable = Utils.findRequiredViewAsType(source, R.id.attendance_lable, "field 'tvAttendanceLable'", TextView.class);
        target.subjectPart = Utils.findRequiredViewAsType(source, R.id.subjectPart, "field 'subjectPart'", LinearLayout.class);
        target.rollLabel = Utils.findRequiredViewAsType(source, R.id.rollLabel, "field 'rollLabel'", TextView.class);
        target.stdName = Utils.findRequiredViewAsType(source, R.id.stdName, "field 'stdName'", TextView.class);
        target.statusLabel = Utils.findRequiredViewAsType(source, R.id.statusLabel, "field 'statusLabel'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceStudentListActivity target = this.target;
        // The target is nulled first, so a second call to unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.date = null;
        target.gradeAndSection = null;
        target.status = null;
        target.tvSubject = null;
        target.saveButton = null;
        target.tvAttendanceLable = null;
        target.subjectPart = null;
        target.rollLabel = null;
        target.stdName = null;
        target.statusLabel = null;
        target.swipeRefreshLayout = null;

        // Detaching the listener drops the anonymous listener's hold on the activity, which it
        // holds through the final target parameter.
        view2131755222.setOnClickListener(null);
        view2131755222 = null;

    }
}
