/*
 * Callback for taps and long presses on a list row, identified by its position.
 */
package com.mimetra.edufinitydemo.assignment.Listener;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int positon);
    void onLongClick(View view, int postion);
}
