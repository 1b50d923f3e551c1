/*
 * Callback contract for item taps and long presses, passing the view and its position.
 */
package com.mimetra.edufinitydemo.utils.recyclerviewlistner;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int postion);
    void onLongClick(View view, int postion);
}
