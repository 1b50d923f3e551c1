/*
 * Holds one academic calendar event in three forms: as Gson fills it from JSON using the
 * SerializedName keys, as greenDAO stores it in EVENT_DTO through EventDTODao with id as the key,
 * and as it is passed between Android components in a Parcel. The Parcel constructor must read the
 * fields in the order writeToParcel writes them.
 */
package com.mimetra.edufinitydemo.academicCalendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One academic calendar event; dates come as "yyyy-MM-dd HH:mm:ss".
 */
@Entity
public class EventDTO implements Parcelable {

    /**
     * A Long rather than long so an event not yet stored can have no id; EventDTODao then leaves
     * the key to SQLite on insert.
     */
    @Id
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("venue")
    private String venue;
    @Expose
    @SerializedName("event_type")
    private String eventType;

    /**
     * EventDTODao.readEntity passes the columns in table order, so this parameter order must match
     * the column order there.
     */
    public EventDTO(Long id, String title, String description, String startDate, String endDate, String venue, String eventType) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.venue = venue;
        this.eventType = eventType;
    }

    /**
     * Every field starts null and is filled afterwards through the setters or by direct field
     * access.
     */
    public EventDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, so a null id survives the round trip;
        // writeString and readString also keep null strings.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.venue);
        dest.writeString(this.eventType);
    }

    protected EventDTO(Parcel in) {
        // Reads the seven values in the exact order writeToParcel wrote them; swapping two string
        // reads would silently swap those fields.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.venue = in.readString();
        this.eventType = in.readString();
    }

    /**
     * Lets Android rebuild events from a Parcel and create typed arrays when a list of them is
     * read.
     */
    public static final Parcelable.Creator<EventDTO> CREATOR = new Parcelable.Creator<EventDTO>() {
        @Override
        public EventDTO createFromParcel(Parcel source) {
            return new EventDTO(source);
        }

        @Override
        public EventDTO[] newArray(int size) {
            return new EventDTO[size];
        }
    };
}
