package com.mimetra.edufinitydemo.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * The about page: its tabs and social media links. Only one about page is stored (DatabaseHelper
 * clears all three tables before saving it), so a stored page owns every stored tab and link.
 */
@Entity
public class AboutDataObject {

    @Id
    @Expose
    @SerializedName("id")
    private Long id;
    /**
     * tabID on TabDataObject names the owning page, but getTab still loads all stored tabs.
     */
    @ToMany(referencedJoinProperty = "tabID")
    @Expose
    @SerializedName("tab")
    private List<TabDataObject> tab;
    @ToMany(referencedJoinProperty = "socialID")
    @Expose
    @SerializedName("social_media")
    private List<SocialMediaDataObject> socialMedia;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /**
     * Used when a row is read. Both lists stay null until they are first read.
     */
    public AboutDataObject(Long id) {
        this.id = id;
    }

    public AboutDataObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * To-many relationship "tab", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<TabDataObject> getTab() {
        // A list that is already filled, whether by Gson or by an earlier call, is returned as it
        // is. Only a null list goes to the database.
        if (tab == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TabDataObjectDao targetDao = daoSession.getTabDataObjectDao();
            List<TabDataObject> tabNew = targetDao.loadAll();
            // Two threads may both load the list. The second check keeps whichever list was stored
            // first and discards the other.
            synchronized (this) {
                if (tab == null) {
                    tab = tabNew;
                }
            }
        }
        return tab;
    }

    /**
     * To-many relationship "socialMedia", resolved on first access (for an entity loaded through the
     * DAO session) unless Gson already filled it.
     */
    public List<SocialMediaDataObject> getSocialMedia() {
        if (socialMedia == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SocialMediaDataObjectDao targetDao = daoSession.getSocialMediaDataObjectDao();
            List<SocialMediaDataObject> socialMediaNew = targetDao.loadAll();
            synchronized (this) {
                if (socialMedia == null) {
                    socialMedia = socialMediaNew;
                }
            }
        }
        return socialMedia;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
