/*
 * Opens the app's SQLite file lazily through one SQLiteOpenHelper on the application context and
 * builds the message DAO on top of it. All three instance methods are synchronized on the
 * singleton, so the helper and the DAO change together. After reset, the next getDatabase or
 * getMessageDao call opens the file again and builds a fresh DAO.
 */
package app.base.common.data;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.message.dao.MessageDao;

import com.module.common.base.CommonApplication;

/**
 * Holds the app's local database (system messages and the keyword list) and its message DAO.
 * reset closes it; the next call opens it again.
 */
public class AppHolder {

    private static final String DB_NAME = "app_messages.db";
    /**
     * Raising this number makes the helper call onUpgrade, which is empty here, so the existing
     * tables stay as they were.
     */
    private static final int DB_VERSION = 1;

    private static final AppHolder INSTANCE = new AppHolder();

    private SQLiteOpenHelper helper;
    private MessageDao messageDao;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    /** The writable database. */
    public synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            // Creating the helper does not open the file yet; the file is first opened by
            // getWritableDatabase below.
            helper = new SQLiteOpenHelper(CommonApplication.getInstance(), DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // onCreate runs only when the file does not exist yet, so an existing file
                    // keeps its old schema even if this SQL changes.
                    db.execSQL("CREATE TABLE messages (k_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, body TEXT,"
                            + " dection INTEGER, fromUid TEXT, fromUsername TEXT, type INTEGER, sendtime INTEGER, toUid TEXT,"
                            + " head TEXT, state INTEGER, m_id TEXT, systemContent TEXT, systemUrl TEXT, systemButton TEXT,"
                            + " systemTarget INTEGER, systemId TEXT, systemName TEXT, field11 TEXT, field12 TEXT, field13 TEXT,"
                            + " field21 TEXT)");
                    db.execSQL("CREATE TABLE key_words (key_words TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // The first call opens the file, creating it if needed; the helper returns the same open
        // database on later calls until it is closed.
        return helper.getWritableDatabase();
    }

    /** The message DAO on getDatabase(). */
    public synchronized MessageDao getMessageDao() {
        if (messageDao == null) {
            // The DAO keeps the database object it was given, which is why reset has to drop it
            // along with the helper.
            messageDao = new MessageDao(getDatabase());
        }
        return messageDao;
    }

    public synchronized void reset() {
        messageDao = null;
        if (helper != null) {
            // Closing the helper also closes the database the old DAO held.
            helper.close();
            helper = null;
        }
    }
}
