/*
 * ButterKnife binding for one grid row that assigns the iv_photo view to the holder's
 * mPhotoImageView. unbind clears the field and may run only once.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;
import com.loopj.android.image.SmartImageView;

public class ImageGalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageGalleryAdapter.MyViewHolder target;

  @UiThread
  public ImageGalleryAdapter$MyViewHolder_ViewBinding(ImageGalleryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks iv_photo or if that view is not a SmartImageView.
    target.mPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPhotoImageView'", SmartImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGalleryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.mPhotoImageView = null;
  }
}
