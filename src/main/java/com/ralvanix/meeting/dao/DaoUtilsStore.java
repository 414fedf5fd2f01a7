/*
 * Gives the app one shared handle on its SQLite database. db() builds the open helper from the
 * application context on first use and returns a writable database. onCloseDb() closes and drops
 * the helper, and the next db() builds a new one. The helper creates the address book table from
 * AddressBookDaoUtils.CREATE_TABLE when the file is first made, and does nothing on a version
 * upgrade.
 */
package com.ralvanix.meeting.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * The local database (the address book). onCloseDb closes it; the next use opens it again.
 */
public class DaoUtilsStore {
    private static final String DB_NAME = "meeting.db";
    private static final int DB_VERSION = 1;
    /**
     * Volatile so the unlocked first check in getInstance() never sees a partly built store.
     */
    private static volatile DaoUtilsStore instance;
    private final AddressBookDaoUtils userDaoUtils = new AddressBookDaoUtils(this);
    private Helper helper;

    private DaoUtilsStore() {
    }

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    public AddressBookDaoUtils getUserDaoUtils() {
        return userDaoUtils;
    }

    synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(Utils.getApp());
        }
        return helper.getWritableDatabase();
    }

    public synchronized void onCloseDb() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(AddressBookDaoUtils.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
