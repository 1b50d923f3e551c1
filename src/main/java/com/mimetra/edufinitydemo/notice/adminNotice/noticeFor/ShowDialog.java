package com.mimetra.edufinitydemo.notice.adminNotice.noticeFor;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;

/**
 * Shows a sent notice: its subject as the title, the date and the message as the content.
 */
public class ShowDialog {

    private Context context;
    private String subject;
    private String message;
    private String date;

    public ShowDialog(Context context, String subject, String message, String date) {
        this.context = context;
        this.subject = subject;
        this.message = message;
        this.date = date;
    }

    /**
     * The content is the date, a blank line and then the message. For example, date "d" and
     * message "m" give "d\n\nm". A null value prints as "null".
     */
    public void showdialog() {
        new MaterialDialog.Builder(context)
                .title(subject)
                .content(date + "\n\n" + message)
                .positiveText(R.string.button_ok)
                .show();
    }
}
