package com.mimetra.edufinitydemo.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtil {

    /** Shows an indeterminate progress dialog that stays until the caller dismisses it. */
    public static MaterialDialog runProgressDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }
}
