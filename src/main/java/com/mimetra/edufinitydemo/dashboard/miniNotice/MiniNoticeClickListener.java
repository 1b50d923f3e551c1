/*
 * Callback that tells the host an access token has expired, with a message.
 */
package com.mimetra.edufinitydemo.dashboard.miniNotice;

public interface MiniNoticeClickListener {

  void onTokenExpired(String message);
}
