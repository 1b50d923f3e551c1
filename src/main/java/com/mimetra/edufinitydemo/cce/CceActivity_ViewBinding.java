/*
 * Finds each view CceActivity marks with @BindView by its id and stores it in the matching field;
 * unbind sets those fields back to null. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be added. A view that is missing or of the wrong
 * type makes the lookup fail. Unbinding clears the target first, so a second unbind throws
 * IllegalStateException.
 */
package com.mimetra.edufinitydemo.cce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class CceActivity_ViewBinding implements Unbinder {
    private CceActivity target;

    @UiThread
    public CceActivity_ViewBinding(CceActivity target) {
        // Uses the decor view as the search root, which covers content added into the base
        // activity's container.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CceActivity_ViewBinding(CceActivity target, View source) {
        this.target = target;

        target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
        target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
        target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
        target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
        target.spCce = Utils.findRequiredViewAsType(source, R.id.spCce, "field 'spCce'", Spinner.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.subjectLabel, "field 'subjectLabel'", TextView.class);
        target.cceLabel = Utils.findRequiredViewAsType(source, R.id.cceLabel, "field 'cceLabel'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CceActivity target = this.target;
        // The target reference doubles as a bound flag, so repeated unbinds are caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spGrade = null;
        target.spSection = null;
        target.spExam = null;
        target.spSubject = null;
        target.spCce = null;
        target.submit = null;
        target.subjectLabel = null;
        target.cceLabel = null;
        target.swipeRefreshLayout = null;
    }
}
