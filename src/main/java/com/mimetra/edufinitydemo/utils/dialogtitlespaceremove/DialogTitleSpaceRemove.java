/*
 * Collapses the first child of a dialog's layout, such as a title area, once a custom content view
 * inside it has been laid out, and can also show the dialog. A one-shot global layout listener on
 * the custom view waits until the view has a nonzero height. findDialogLinearLayout then walks up
 * the parent chain to the nearest LinearLayout, and that layout's first child is shrunk to zero
 * height.
 */
package com.mimetra.edufinitydemo.utils.dialogtitlespaceremove;

import android.app.Dialog;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class DialogTitleSpaceRemove {

    public static void showDialogWithNoTopSpace(final View customView, final Dialog dialog, final boolean show) {
        // The listener is registered before show() so the first layout pass after showing is
        // observed. Callbacks that arrive while the height is still zero leave the listener in
        // place for the next pass.
        customView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                                                       @Override
                                                                       public void onGlobalLayout() {
                                                                           if (customView.getHeight() > 0) {
                                                                               // height added, continue
                                                                               LinearLayout dialogLayout = findDialogLinearLayout(customView);
                                                                               if (dialogLayout != null) {
                                                                                   View child = dialogLayout.getChildAt(0);
                                                                                   // When the custom view is itself the first child
                                                                                   // there is nothing above it to hide, so the layout
                                                                                   // is left unchanged.
                                                                                   if (child != customView) {
                                                                                       LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                                                                                       // Zero height keeps the child in the hierarchy but
                                                                                       // removes its space from the vertical layout.
                                                                                       lp.height = 0;
                                                                                       child.setLayoutParams(lp);
                                                                                   }
                                                                               }
                                                                               // remove oneTimeOnGlobalLayoutListener
                                                                               customView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                                                           }
                                                                       }
                                                                   }

        );
        if (show) {
            dialog.show();
        }
    }

    public static LinearLayout findDialogLinearLayout(View view)
    {
        // Returns the nearest LinearLayout ancestor, searching recursively. It returns null when a
        // view has no parent or the chain reaches a parent that is not a View.
        ViewParent parent = view.getParent();
        if (parent != null) {
            if (parent instanceof LinearLayout) {
                return (LinearLayout)parent;
            }
            if (parent instanceof View) {
                return findDialogLinearLayout((View)parent);
            }
        }
        return null;
    }
}
