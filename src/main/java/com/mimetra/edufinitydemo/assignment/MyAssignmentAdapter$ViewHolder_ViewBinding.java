/*
 * Connects six annotated view fields of MyAssignmentAdapter.ViewHolder to views inside one row's
 * item view, and clears them in unbind. The row view is passed in explicitly, so each holder
 * searches only its own row. Every lookup is required and type-checked, so a row layout missing
 * one of these ids fails as soon as the holder is created.
 */
package com.mimetra.edufinitydemo.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class MyAssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyAssignmentAdapter.ViewHolder target;

    @UiThread
    public MyAssignmentAdapter$ViewHolder_ViewBinding(MyAssignmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.new_subject, "field 'subject'", TextView.class);
        target.deadLine = Utils.findRequiredViewAsType(source, R.id.dead_line, "field 'deadLine'", TextView.class);
        target.deadlintLabel = Utils.findRequiredViewAsType(source, R.id.dead_line_lable, "field 'deadlintLabel'", TextView.class);
        target.deadLineSection = Utils.findRequiredViewAsType(source, R.id.deadLineSection, "field 'deadLineSection'", LinearLayout.class);
        target.daysLeft = Utils.findRequiredViewAsType(source, R.id.daysLeft, "field 'daysLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAssignmentAdapter.ViewHolder target = this.target;
        // unbind works once. The target is cleared first, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subject = null;
        target.deadLine = null;
        target.deadlintLabel = null;
        target.deadLineSection = null;
        target.daysLeft = null;
    }
}
