/*
 * Keeps a list of keyword strings in the "key_words" table of a supplied SQLite database, in a
 * column of the same name. Each database call is wrapped so that a failure is printed to standard
 * output and skipped rather than thrown. Bulk methods therefore continue past a bad item, and
 * getKeywords returns whatever it had collected. The public bulk methods are synchronized on the
 * instance, so callers sharing one KeywordStore do not interleave.
 */
package app.message.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.media.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class KeywordStore {
    private SQLiteDatabase database;

    public KeywordStore(SQLiteDatabase db) {
        this.database = db;
    }

    public synchronized void removeKeywords(List<String> values) {
        int size = values.size();
        for (int i = 0; i < size; i++) {
            try {
                removeKeyword(values.get(i));
            } catch(Exception e) {
                System.out.println("error5" + AppUtils.getStackTraceText(e, -1));
            }
        }
    }

    public synchronized void addKeywords(List<String> values) {
        int size = values.size();
        for (int i = 0; i < size; i++) {
            try {
                String keyword = values.get(i);
                // Deleting existing rows first keeps one row per keyword. Adding ["a", "a"]
                // deletes and reinserts "a" twice, which leaves a single row.
                removeKeyword(keyword);

                ContentValues content = new ContentValues();
                content.put("key_words", keyword);
                database.insert("key_words", null, content);
            } catch(Exception e) {
                System.out.println("error" + AppUtils.getStackTraceText(e, -1));
            }
        }
    }

    /**
     * Returns an empty list when the table is empty or the query fails. No ordering is requested,
     * so rows come back in whatever order the query returns them.
     */
    public synchronized List<String> getKeywords() {
        List<String> list = new ArrayList<String>();
        Cursor c = null;
        try {
            c = database.query("key_words", null, null, null, null, null, null);
            int size = c.getCount();
            c.moveToFirst();
            for (int i = 0; i < size; i++) {
                list.add(c.getString(c.getColumnIndex("key_words")));
                c.moveToNext();
            }
        } catch(Exception e) {
            System.out.println("error1" + AppUtils.getStackTraceText(e, -1));
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    public synchronized void replaceKeywords(List<String> values) {
        // Unlike addKeywords, no per-keyword delete happens here, so duplicates in values become
        // duplicate rows.
        clearKeywords();
        int size = values.size();
        for (int i = 0; i < size; i++) {
            try {
                String keyword = values.get(i);
                ContentValues content = new ContentValues();
                content.put("key_words", keyword);
                database.insert("key_words", null, content);

            } catch(Exception e) {
                System.out.println("error4" + AppUtils.getStackTraceText(e, -1));
            }
        }
    }

    public synchronized void clearKeywords() {
        try {
            database.delete("key_words", null, null);
        } catch(Exception e) {
            System.out.println("error2" + AppUtils.getStackTraceText(e, -1));
        }
    }

    /**
     * Not synchronized itself; it runs under the instance lock only when called from
     * removeKeywords or addKeywords.
     */
    public void removeKeyword(String keyword) {
        try {
            String[] strs = {keyword};
            database.delete("key_words", "key_words=?", strs);
        } catch(Exception e) {
            System.out.println("error3" + AppUtils.getStackTraceText(e, -1));
        }
    }
}
