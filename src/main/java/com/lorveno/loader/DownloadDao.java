/*
 * Stores FileItem records in one SQLite table by giving BaseDao the table name, the column list
 * and the mapping between a FileItem and a row. toContentValues and fromCursor must stay
 * symmetric: each column is written from one getter and read back into the matching setter.
 * Deletion removes rows by each item's getMimeType value, one delete call per item, inside a
 * single transaction.
 */
package com.lorveno.loader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DownloadDao extends BaseDao<FileItem> {
    public static final String TABLE_NAME = StringDecryptor.decrypt("");
    public static final String COLUMN_PATH = StringDecryptor.decrypt("");
    public static final String COLUMN_FILE_NAME = StringDecryptor.decrypt("");
    public static final String COLUMN_URL = StringDecryptor.decrypt("");
    public static final String COLUMN_TIME = StringDecryptor.decrypt("");
    public static final String COLUMN_EXTRA = StringDecryptor.decrypt("");
    /**
     * getColumns returns this array as the column set.
     */
    public static final String[] COLUMNS;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        COLUMNS = new String[]{
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };
    }

    public DownloadDao(Context context, SQLiteDatabase database) {
        super(context, database);
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void toContentValues(ContentValues values, FileItem entity) {
        // The path column holds the MIME type and the time column holds the size. fromCursor reads
        // them back the same way, so the two methods must change together.
        values.put(COLUMN_PATH, entity.getMimeType());
        values.put(COLUMN_FILE_NAME, entity.getFileName());
        values.put(COLUMN_URL, entity.getUrl());
        values.put(COLUMN_TIME, entity.getSize());
        values.put(COLUMN_EXTRA, entity.getFilePath());
    }

    @Override
    public FileItem fromCursor(Cursor cursor) {
        // The cursor must contain every column read here, because each index is looked up by name.
        String path = cursor.getString(cursor.getColumnIndex(COLUMN_PATH));
        String fileName = cursor.getString(cursor.getColumnIndex(COLUMN_FILE_NAME));
        String url = cursor.getString(cursor.getColumnIndex(COLUMN_URL));
        long fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
        String filePath = cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA));
        FileItem book = new FileItem();
        book.setMimeType(path);
        book.setFileName(fileName);
        book.setUrl(url);
        book.setSize(fileSize);
        book.setFilePath(filePath);
        return book;
    }

    /**
     * The item is wrapped in a list so single and batch deletes share one transaction path.
     */
    public void delete(FileItem item) {
        List<FileItem> list = new ArrayList<>();
        list.add(item);
        delete(list);
    }

    public void delete(List<FileItem> list) {
        if (list == null) {
            return;
        }
        // Any exception skips setTransactionSuccessful, so endTransaction rolls back every delete
        // in the batch. The exception is then swallowed and the caller is not told.
        database.beginTransaction();
        try {
            for (int i = 0; i < list.size(); i++) {
                FileItem item = list.get(i);
                String path = item.getMimeType();
                // Each item's getMimeType value is the only argument to the selection.
                String[] args = new String[]{path};
                database.delete(
                        TABLE_NAME,
                        StringDecryptor.decrypt(""),
                        args);
            }
            database.setTransactionSuccessful();
        } catch (Exception ignore) {
        } finally {
            database.endTransaction();
        }
    }
}
