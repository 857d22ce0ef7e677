/*
 * Creates and opens a SQLite file named track with one table, also named track, whose rows hold
 * event records made only of text columns plus an id. SQLiteOpenHelper calls onCreate the first
 * time the file is opened and onUpgrade when the stored version is below DATABASE_VERSION.
 */
package com.cc.track.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {

    //数据库版本号
    private static final int DATABASE_VERSION = 1;

    //数据库名
    private static final String DATABASE_NAME = "track";

    public Database(Context context) {
        // The null cursor factory gives standard cursors, and the version passed here is compared
        // with the one stored in the file.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but id is text; id is INTEGER PRIMARY KEY, so SQLite fills it with the row
        // id when an insert leaves it null.
        db.execSQL("CREATE TABLE track  ("
                + "id          INTEGER PRIMARY KEY,"
                + "eventType  VARCHAR(255),"
                + "fromUri    VARCHAR(255),"
                + "currentUri VARCHAR(255),"
                + "toUri      VARCHAR(255),"
                + "netType    VARCHAR(255),"
                + "lng         VARCHAR(255),"
                + "lat         VARCHAR(255),"
                + "state       VARCHAR(255),"
                + "shopId     VARCHAR(255),"
                + "cityId     VARCHAR(255),"
                + "appVersion VARCHAR(255),"
                + "eventPage VARCHAR(255),"
                + "phone VARCHAR(255),"
                + "eventCategory VARCHAR(255),"
                + "eventLocation VARCHAR(255),"
                + "eventAction VARCHAR(255),"
                + "eventParams VARCHAR(255),"
                + "eventTime VARCHAR(255),"
                + "objectId VARCHAR(255),"
                + "brand VARCHAR(255),"
                + "memberId VARCHAR(255),"
                + "sessionId VARCHAR(255),"
                + "siteId VARCHAR(255),"
                + "visible VARCHAR(255))");
    }

    /**
     * This runs only when DATABASE_VERSION is above the stored version, and the empty body leaves
     * the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
