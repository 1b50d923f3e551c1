/*
 * Butter Knife binding for MessageActivity. A constructor looks up seven views by id in a root
 * view and assigns them to the activity's fields, and unbind sets the same fields back to null.
 */
package com.mimetra.edufinitydemo.userMessage.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mimetra.edufinitydemo.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view is the root of everything the activity shows, so the seven ids are
    // searched across the whole screen; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the error names the
    // field.
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.reciever = Utils.findRequiredViewAsType(source, R.id.reciever, "field 'reciever'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", TextView.class);
    target.itemLetter = Utils.findRequiredViewAsType(source, R.id.itemLetter, "field 'itemLetter'", ImageView.class);
    // container and content are both CardViews, told apart only by their ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sender = null;
    target.reciever = null;
    target.subject = null;
    target.messageContent = null;
    target.itemLetter = null;
    target.container = null;
    target.content = null;
  }
}
