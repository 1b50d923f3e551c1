/*
 * Looks up the four views of AcademicCalendarActivity by id into the activity's fields, and clears
 * those fields again in unbind.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;
import com.wang.avi.AVLoadingIndicatorView;
import tr.xip.errorview.ErrorView;

public class AcademicCalendarActivity_ViewBinding implements Unbinder {
  private AcademicCalendarActivity target;

  @UiThread
  public AcademicCalendarActivity_ViewBinding(AcademicCalendarActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's layout
    // once its content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicCalendarActivity_ViewBinding(final AcademicCalendarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field, so
    // a layout change fails here instead of at first use.
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicCalendarActivity target = this.target;
    // A second unbind throws. The binding drops its own reference first, then nulls the activity's
    // fields so they no longer point at views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainContainer = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
