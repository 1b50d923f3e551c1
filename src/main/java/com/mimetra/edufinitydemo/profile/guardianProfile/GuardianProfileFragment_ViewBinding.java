/*
 * Connects GuardianProfileFragment's annotated fields to views found in an inflated layout and
 * wires the two photo clicks to its handler methods. The constructor fills the fields and
 * listeners; unbind reverses both and may run only once.
 */
package com.mimetra.edufinitydemo.profile.guardianProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.edufinitydemo.R;

public class GuardianProfileFragment_ViewBinding implements Unbinder {
    private GuardianProfileFragment target;

    /**
     * Keep the two clickable views so unbind can remove their listeners after the fragment fields
     * are cleared.
     */
    private View view2131755440;
    private View view2131755442;

    @UiThread
    public GuardianProfileFragment_ViewBinding(final GuardianProfileFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, naming the field and method
        // in the message.
        view = Utils.findRequiredView(source, R.id.ivFather, "field 'ivFather' and method 'onFatherSelected'");
        target.ivFather = Utils.castView(view, R.id.ivFather, "field 'ivFather'", CircularImageView.class);
        view2131755440 = view;
        // DebouncingOnClickListener drops clicks arriving immediately after another, so a double
        // tap calls onFatherSelected once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFatherSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMother, "field 'ivMother' and method 'onMotherSelected'");
        target.ivMother = Utils.castView(view, R.id.ivMother, "field 'ivMother'", CircularImageView.class);
        view2131755442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMotherSelected();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivFatherIndicator = Utils.findRequiredViewAsType(source, R.id.ivFatherIndicator, "field 'ivFatherIndicator'", ImageView.class);
        target.ivMotherIndicator = Utils.findRequiredViewAsType(source, R.id.ivMotherIndicator, "field 'ivMotherIndicator'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuardianProfileFragment target = this.target;
        // A second unbind finds target already null and throws, since the first call clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFather = null;
        target.ivMother = null;
        target.viewPager = null;
        target.ivFatherIndicator = null;
        target.ivMotherIndicator = null;

        // Removing the listeners drops the references to the fragment that the anonymous listener
        // classes hold.
        view2131755440.setOnClickListener(null);
        view2131755440 = null;
        view2131755442.setOnClickListener(null);
        view2131755442 = null;
    }
}
