/*
 * Gson model that wraps a single MessageDetail under the JSON key "MessageDetail". @Expose keeps
 * the field when Gson is configured to exclude fields that lack that annotation.
 */
package com.mimetra.edufinitydemo.userMessage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserMessage {

    @SerializedName("MessageDetail")
    @Expose
    private MessageDetail messageDetail;

    /**
     *
     * @return
     * The messageDetail
     */
    public MessageDetail getMessageDetail() {
        return messageDetail;
    }

    /**
     *
     * @param messageDetail
     * The MessageDetail
     */
    public void setMessageDetail(MessageDetail messageDetail) {
        this.messageDetail = messageDetail;
    }
}
