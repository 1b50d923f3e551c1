/*
 * Carries one notice in three forms: Gson fills it from JSON by the SerializedName keys,
 * NoticeDataObjectDao stores it as a table row through the full constructor and the setters, and
 * the Parcelable methods pass it between Android components. Every field is a nullable String or
 * Boolean, and nothing here checks them. Which fields must be non-null is set by the table the DAO
 * creates. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel stores no field names.
 */
package com.mimetra.edufinitydemo.notice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeDataObject implements Parcelable{

    /**
     * Expose and SerializedName tie each field to its JSON key. Expose only has an effect when
     * Gson is configured to require it.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("notice_type")
    private String noticeType;
    @Expose
    @SerializedName("academic_year_id")
    private String academicYearId;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("attachments")
    private String attachments;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("publish_date_time")
    private String publishDateTime;
    @Expose
    @SerializedName("send_to")
    private String sendTo;
    /**
     * selected and isSms are Boolean objects rather than primitives, so a missing JSON key or a
     * NULL column stays null instead of becoming false.
     */
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    @Expose
    @SerializedName("is_sms")
    private Boolean isSms;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    @Expose
    @SerializedName("updated")
    private String updated;

    /**
     * Takes the fields in the same order as the DAO's column ordinals 0 to 14.
     * NoticeDataObjectDao.readEntity calls it by position, so reordering parameters of the same
     * type would silently swap their values.
     */
    public NoticeDataObject(String id, String noticeType, String academicYearId,String subject, String message, String attachments, String startDate, String endDate, String publishDateTime, String sendTo, Boolean selected, Boolean isSms, String created, String modifiedBy, String updated) {
        this.id = id;
        this.noticeType = noticeType;
        this.academicYearId = academicYearId;
        this.subject = subject;
        this.message = message;
        this.attachments = attachments;
        this.startDate = startDate;
        this.endDate = endDate;
        this.publishDateTime = publishDateTime;
        this.sendTo = sendTo;
        this.selected = selected;
        this.isSms = isSms;
        this.created = created;
        this.modifiedBy = modifiedBy;
        this.updated = updated;
    }

    /**
     * No-argument constructor, usable by Gson, which leaves every field null until it is set.
     */
    public NoticeDataObject() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getPublishDateTime() {
        return publishDateTime;
    }

    public void setPublishDateTime(String publishDateTime) {
        this.publishDateTime = publishDateTime;
    }

    public String getSendTo() {
        return sendTo;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it fails when it is null.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getIsSms() {
        return isSms;
    }

    public void setIsSms(Boolean isSms) {
        this.isSms = isSms;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; it hands
     * the work to the protected Parcel constructor.
     */
    public static final Creator<NoticeDataObject> CREATOR = new Creator<NoticeDataObject>() {
        @Override
        public NoticeDataObject createFromParcel(Parcel source) {
            return new NoticeDataObject(source);
        }

        @Override
        public NoticeDataObject[] newArray(int size) {
            return new NoticeDataObject[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.noticeType);
        dest.writeString(this.academicYearId);
        dest.writeString(this.subject);
        dest.writeString(this.message);
        dest.writeString(this.attachments);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.publishDateTime);
        dest.writeString(this.sendTo);
        // The Booleans go through writeValue, which records a type tag so that null survives the
        // round trip; writeString likewise keeps null Strings.
        dest.writeValue(this.selected);
        dest.writeValue(this.isSms);
        dest.writeString(this.created);
        dest.writeString(this.modifiedBy);
        dest.writeString(this.updated);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Any mismatch would
     * shift every value after it.
     */
    protected NoticeDataObject(Parcel in) {
        this.id = in.readString();
        this.noticeType = in.readString();
        this.academicYearId = in.readString();
        this.subject = in.readString();
        this.message = in.readString();
        this.attachments = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.publishDateTime = in.readString();
        this.sendTo = in.readString();
        // readValue returns the Object that writeValue wrote, possibly null, so the cast keeps
        // null instead of unboxing it.
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.created = in.readString();
        this.modifiedBy = in.readString();
        this.updated = in.readString();
    }
}
