/*
 * Connects a TeacherAssignmentFormFragment to the views of its inflated layout. The constructor
 * finds each view by id, casts it to the expected widget type and stores it in the fragment's
 * fields. It also attaches click handlers that call the fragment's handlers for the three date
 * fields and the add-assignment button. Those four views are also kept here, so unbind can later
 * detach their listeners and clear the fragment's fields. A binding can be unbound only once.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class TeacherAssignmentFormFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private TeacherAssignmentFormFragment target;

  /**
   * Kept, like the next three view fields, only so unbind can remove the click listener set on it.
   */
  private View assignmentDateView;

  private View deadLineDateView;

  private View testDateView;

  private View addAssignmentButtonView;

  @UiThread
  public TeacherAssignmentFormFragment_ViewBinding(TeacherAssignmentFormFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // MaterialBetterSpinner; the quoted field name goes into that error message.
    target.gradespinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradespinner'", MaterialBetterSpinner.class);
    target.subjectspinner = Utils.findRequiredViewAsType(source, R.id.subject_spinner, "field 'subjectspinner'", MaterialBetterSpinner.class);
    target.sectionspiner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionspiner'", MaterialBetterSpinner.class);
    // The view is found first and cast separately, so the same View reference can be stored for
    // unbind and given a listener.
    View view = Utils.findRequiredView(source, R.id.assignment_date, "field 'eTassignmentDate' and method 'onClickAssignmentDate'");
    target.eTassignmentDate = Utils.castView(view, R.id.assignment_date, "field 'eTassignmentDate'", EditText.class);
    assignmentDateView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap opens one date picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssignmentDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.deadline_date, "field 'eTdeadLineDate' and method 'onClickDeadLineDate'");
    target.eTdeadLineDate = Utils.castView(view, R.id.deadline_date, "field 'eTdeadLineDate'", EditText.class);
    deadLineDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeadLineDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_date, "field 'eTtestDate' and method 'onClickTestDate'");
    target.eTtestDate = Utils.castView(view, R.id.test_date, "field 'eTtestDate'", EditText.class);
    testDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTestDate();
      }
    });
    // The container, like the remaining views, is bound without a click listener.
    target.nextTeacherAssignmentContainer = Utils.findRequiredViewAsType(source, R.id.next_teacher_assignment_container, "field 'nextTeacherAssignmentContainer'", LinearLayout.class);
    // The button's clicks go to assignmentAddButton, while its reference is stored in the
    // fragment's field named button.
    view = Utils.findRequiredView(source, R.id.bt_addAssignment, "field 'button' and method 'assignmentAddButton'");
    target.button = Utils.castView(view, R.id.bt_addAssignment, "field 'button'", Button.class);
    addAssignmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignmentAddButton();
      }
    });
    // No click handler is attached to uploadMedia here.
    target.uploadMedia = Utils.findRequiredViewAsType(source, R.id.uploadMedia, "field 'uploadMedia'", Button.class);
    target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.attachmentsBox, "field 'attachmentLayout'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.eTtitle = Utils.findRequiredViewAsType(source, R.id.title_editText, "field 'eTtitle'", EditText.class);
    target.eTdescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'eTdescription'", EditText.class);
    target.tvAssignmentTitle = Utils.findRequiredViewAsType(source, R.id.assignment_title, "field 'tvAssignmentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAssignmentFormFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call hits the guard above even if the
    // clearing below is interrupted.
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so views are not
    // reached through the fragment after unbind.
    target.gradespinner = null;
    target.subjectspinner = null;
    target.sectionspiner = null;
    target.eTassignmentDate = null;
    target.eTdeadLineDate = null;
    target.eTtestDate = null;
    target.nextTeacherAssignmentContainer = null;
    target.button = null;
    target.uploadMedia = null;
    target.attachmentLayout = null;
    target.icon = null;
    target.eTtitle = null;
    target.eTdescription = null;
    target.tvAssignmentTitle = null;

    // The listeners are removed so the views can no longer call back into the fragment after
    // unbind.
    assignmentDateView.setOnClickListener(null);
    assignmentDateView = null;
    deadLineDateView.setOnClickListener(null);
    deadLineDateView = null;
    testDateView.setOnClickListener(null);
    testDateView = null;
    addAssignmentButtonView.setOnClickListener(null);
    addAssignmentButtonView = null;
  }
}
