/*
 * Plain greenDAO entity with three nullable fields, and Gson names for the two string ids.
 */
package com.mimetra.edufinitydemo.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Links a user to a notice sent to that user.
 */
@Entity
public class NoticeSentListData {

    @Id(autoincrement = true)
    private Long id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("notice_id")
    private String noticeId;

    /**
     * The all-field constructor builds rows read from a cursor; the empty one is for instances
     * filled by setters.
     */
    public NoticeSentListData(Long id, String userId, String noticeId) {
        this.id = id;
        this.userId = userId;
        this.noticeId = noticeId;
    }

    public NoticeSentListData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

}
