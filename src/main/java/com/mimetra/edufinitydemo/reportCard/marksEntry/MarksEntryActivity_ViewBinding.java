/*
 * A Butter Knife binding for the marks-entry screen. The constructor looks up ten views by id and
 * assigns them to the activity's fields, and unbind sets those same fields back to null. Every
 * lookup is required, so a layout that lacks one of the ids, or has a view of a different type,
 * fails as soon as binding runs. The activity's layout must be in place before binding, and unbind
 * may run only once.
 */
package com.mimetra.edufinitydemo.reportCard.marksEntry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mimetra.edufinitydemo.R;

public class MarksEntryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind call is detected.
   */
  private MarksEntryActivity target;

  @UiThread
  public MarksEntryActivity_ViewBinding(MarksEntryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksEntryActivity_ViewBinding(final MarksEntryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.setupMarks = Utils.findRequiredViewAsType(source, R.id.setupMarks, "field 'setupMarks'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.gradeDetails = Utils.findRequiredViewAsType(source, R.id.gradeDetails, "field 'gradeDetails'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.exam = Utils.findRequiredViewAsType(source, R.id.exam, "field 'exam'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", FloatingActionButton.class);
    target.saveAndLock = Utils.findRequiredViewAsType(source, R.id.saveAndLock, "field 'saveAndLock'", FloatingActionButton.class);
    target.saveMenu = Utils.findRequiredViewAsType(source, R.id.saveMenu, "field 'saveMenu'", FloatingActionsMenu.class);
    target.lockedText = Utils.findRequiredViewAsType(source, R.id.lockedText, "field 'lockedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksEntryActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails even if something below
    // throws.
    this.target = null;

    // Releases the views so the activity no longer holds them; any use of these fields after
    // unbind meets null.
    target.recyclerView = null;
    target.setupMarks = null;
    target.swipeRefreshLayout = null;
    target.gradeDetails = null;
    target.subject = null;
    target.exam = null;
    target.save = null;
    target.saveAndLock = null;
    target.saveMenu = null;
    target.lockedText = null;
  }
}
