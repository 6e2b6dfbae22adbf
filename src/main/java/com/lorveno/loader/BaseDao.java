/*
 * Abstract base for mapping one entity type to a SQLite table. A subclass names the table and its
 * columns, and converts an entity to ContentValues and a Cursor row back to an entity. The context
 * and database handle come from the caller and are kept unchanged.
 */
package com.lorveno.loader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Base of a table's data access object. */
public abstract class BaseDao<T> {
    public final Context context;
    public final SQLiteDatabase database;

    public BaseDao(Context context, SQLiteDatabase database) {
        this.context = context;
        this.database = database;
    }

    public abstract String[] getColumns();

    public abstract String getTableName();

    public abstract void toContentValues(ContentValues values, T entity);

    public abstract T fromCursor(Cursor cursor);
}
