/*
 * Connects AssignmentActivity's annotated view fields and its date-picker click handler to views
 * found under a source view, and undoes both in unbind. The one-argument constructor searches the
 * whole window through the decor view, so the layout must already be attached. Every lookup is
 * required and type-checked, so a missing id or a wrong view class throws at bind time, naming the
 * field in the message. unbind works once, and a second call throws IllegalStateException.
 */
package com.mimetra.edufinitydemo.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class AssignmentActivity_ViewBinding implements Unbinder {
    private AssignmentActivity target;

    /**
     * Kept so that unbind can remove the click listener set below.
     */
    private View view2131755207;

    @UiThread
    public AssignmentActivity_ViewBinding(AssignmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssignmentActivity_ViewBinding(final AssignmentActivity target, View source) {
        this.target = target;

        View view;
        target.datePickerbutton = Utils.findRequiredViewAsType(source, R.id.selected_date_assignemt, "field 'datePickerbutton'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.assignment_viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.assignment_sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.assignment_activitly, "field 'linearLayout'", LinearLayout.class);
        target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade, "field 'gradeTextView'", TextView.class);
        target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.section, "field 'sectionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pick_a_date, "method 'onPickAdateButtonClicked'");
        view2131755207 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens
        // only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPickAdateButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.datePickerbutton = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.linearLayout = null;
        target.gradeTextView = null;
        target.sectionTextView = null;

        // Removing the listener stops a click from reaching the activity after its fields are
        // nulled.
        view2131755207.setOnClickListener(null);
        view2131755207 = null;
    }
}
