/*
 * Attaches the two views of an attachment row to the fields of an
 * AttachmentDialogRecyclerView.MyViewHolder when constructed, and detaches them in unbind, which
 * may run only once per binding.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class AttachmentDialogRecyclerView$MyViewHolder_ViewBinding implements Unbinder {
  private AttachmentDialogRecyclerView.MyViewHolder target;

  @UiThread
  public AttachmentDialogRecyclerView$MyViewHolder_ViewBinding(AttachmentDialogRecyclerView.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup searches source for the id and casts the result, and the quoted field name goes
    // into the exception message if the view is absent or of another type.
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.attachment_download_image, "field 'downloadImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentDialogRecyclerView.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind call hit the check above and
    // throw.
    this.target = null;

    target.filename = null;
    target.downloadImageView = null;
  }
}
