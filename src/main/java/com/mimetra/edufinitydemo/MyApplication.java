package com.mimetra.edufinitydemo;

import android.app.Application;
import android.content.Context;

import com.mimetra.edufinitydemo.about.DaoMaster;
import com.mimetra.edufinitydemo.about.DaoSession;

/**
 * Opens the local database once per process and hands out its DAO session; the preference utils
 * read the application context from here.
 */
public class MyApplication extends Application {

    /**
     * Set first in onCreate. getContext returns null if it is called before the application is
     * created.
     */
    private static MyApplication instance;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Changing the file name starts a new, empty database. DevOpenHelper drops every table
        // when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "school-db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static Context getContext() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
