/*
 * Reads per-placement ad records from a local SQLite database through one shared RecordDbHelper,
 * which the first constructed instance creates. Each query method opens a readable database and
 * makes the helper ensure a table named by the caller's cacheFileName. It then queries that table
 * by placement id, turns the first matching row into an AdRecord, and closes both cursor and
 * database before returning. Both query methods are synchronized on the instance.
 */
package com.lorveno.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AdRecordStore {

    /**
     * Static, so every AdRecordStore shares the helper built from the first constructor's Context;
     * later Contexts are ignored.
     */
    public static RecordDbHelper dbHelper;
    public static final String tableName = StringDecoder.decrypt("");

    /**
     * Double-checked creation under the class lock, so concurrent first constructions build the
     * helper once.
     */
    public AdRecordStore(Context context) {
        if (dbHelper == null) {
            synchronized (AdRecordStore.class) {
                if (dbHelper == null) {
                    dbHelper = new RecordDbHelper(context);
                }
            }
        }
    }

    /**
     * Returns at most one record per placement id, in list order, skipping ids with no row. If any
     * query throws, the stack trace is printed and the records gathered so far are returned, so
     * callers can get a partial list rather than an error.
     */
    public synchronized List<AdRecord> queryRecords(String cacheFileName, List<String> placementIdList) {
        List<AdRecord> ret = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            // The table name comes from the caller, so the table is ensured before querying it;
            // each call may target a different table.
            dbHelper.ensureTable(db, cacheFileName);
            for (String placementId:placementIdList) {
                String[] columns = new String[]{
                        StringDecoder.decrypt(""),
                        StringDecoder.decrypt(""),
                        StringDecoder.decrypt("")
                };
                String selection = StringDecoder.decrypt(""); // 添加查询条件
                String[] selectionArgs = new String[]{placementId};
                String sortOrder = StringDecoder.decrypt("");

                // Only the first row under sortOrder is read; further matching rows for the same
                // placement are ignored.
                cursor = db.query(cacheFileName, columns, selection, selectionArgs, null, null, sortOrder);
                if (cursor != null && cursor.moveToFirst()) {
                    Integer totalState = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
                    Integer validCount = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
                    // AdRecord takes validCount before totalState, the reverse of the order they
                    // are read.
                    ret.add(new AdRecord(placementId, validCount, totalState));
                }
                // The cursor variable is reused on each iteration, so each one is closed here; the
                // finally block closes only the last one.
                if (cursor != null) {
                    cursor.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // The database is closed at the end of every call, so each query reopens it through
            // the helper.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return ret;
    }

    /**
     * Single-placement form of queryRecords that returns null when no row matches or any exception
     * occurs, instead of printing it.
     */
    public synchronized AdRecord queryRecord(String cacheFileName, String placementId) {
        // 查询字段
        String[] columns = new String[]{
                StringDecoder.decrypt(""),
                StringDecoder.decrypt(""),
                StringDecoder.decrypt("")
        };
        // 查询条件
        String selection = StringDecoder.decrypt(""); // 添加查询条件
        String[] selectionArgs = new String[]{placementId};

        // 排序
        String sortOrder = StringDecoder.decrypt("");

        // 查询数据
        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = dbHelper.getReadableDatabase();
            dbHelper.ensureTable(db, cacheFileName);
            cursor = db.query(cacheFileName, columns, selection, selectionArgs, null, null, sortOrder);
            if (cursor != null && cursor.moveToFirst()) {
                Integer totalState = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
                Integer validCount = cursor.getInt(cursor.getColumnIndex(StringDecoder.decrypt("")));
                return new AdRecord(placementId, validCount, totalState);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every exit path, including the early return of a record and the exception
            // return.
            Logger2.log(tableName, StringDecoder.decrypt(""));
            if (cursor != null) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return null;
    }
}
