/*
 * Wires the gallery row holder to its layout views and later releases them. The constructor looks
 * up each of four views in the inflated row by id, checks its type and stores it in the matching
 * holder field. unbind clears those fields and the stored target, so calling it a second time
 * throws.
 */
package com.mimetra.edufinitydemo.photogallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;
import com.loopj.android.image.SmartImageView;

public class PhotoGalaryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalaryRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PhotoGalaryRecyclerViewAdapter$ViewHolder_ViewBinding(PhotoGalaryRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view found has
    // another type, and the quoted field name is used in that error message.
    target.eventImageView = Utils.findRequiredViewAsType(source, R.id.photo_event_imageView, "field 'eventImageView'", SmartImageView.class);
    target.eventPictureTitle = Utils.findRequiredViewAsType(source, R.id.photo_event_title, "field 'eventPictureTitle'", TextView.class);
    target.eventPictureCount = Utils.findRequiredViewAsType(source, R.id.evnet_picture_count, "field 'eventPictureCount'", TextView.class);
    target.datelabel = Utils.findRequiredViewAsType(source, R.id.date, "field 'datelabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalaryRecyclerViewAdapter.ViewHolder target = this.target;
    // target is read before it is cleared, so this null check is what rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventImageView = null;
    target.eventPictureTitle = null;
    target.eventPictureCount = null;
    target.datelabel = null;
  }
}
