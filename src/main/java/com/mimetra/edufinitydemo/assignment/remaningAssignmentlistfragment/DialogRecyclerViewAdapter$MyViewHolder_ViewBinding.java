/*
 * Attaches the two views of a dialog attachment row to a DialogRecyclerViewAdapter.MyViewHolder
 * and detaches them again; the holder's ButterKnife.bind call creates this binding, and unbind
 * reverses it.
 */
package com.mimetra.edufinitydemo.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class DialogRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DialogRecyclerViewAdapter.MyViewHolder target;

  @UiThread
  public DialogRecyclerViewAdapter$MyViewHolder_ViewBinding(DialogRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or has another view
    // type, so a layout change fails at bind time and not on first use.
    target.filename = Utils.findRequiredViewAsType(source, R.id.filename, "field 'filename'", TextView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.attachment_download_image, "field 'downloadImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filename = null;
    target.downloadImageView = null;
  }
}
