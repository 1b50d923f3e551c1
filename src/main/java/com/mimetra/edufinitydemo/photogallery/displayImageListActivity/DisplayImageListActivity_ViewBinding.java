/*
 * ButterKnife binding that finds rv_images in a view tree and assigns it to the activity's
 * recyclerView field. unbind reverses this once.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.edufinitydemo.R;

public class DisplayImageListActivity_ViewBinding implements Unbinder {
  private DisplayImageListActivity target;

  @UiThread
  public DisplayImageListActivity_ViewBinding(DisplayImageListActivity target) {
    // Searches the whole window, so the content must already be attached when
    // ButterKnife.bind(this) runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisplayImageListActivity_ViewBinding(DisplayImageListActivity target, View source) {
    this.target = target;

    // Throws if rv_images is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayImageListActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
