/*
 * Looks up entries in a bundled Room database. On first use the database file is copied from the
 * app's assets into the cache directory, then the database is opened once and kept in a static
 * field. queryHuangLi resolves the file on every call and builds the database only while the
 * static field is null. It then returns the DAO's entry for the given month string.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.gd.weather.modules.mirror.HuangLiDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class HuangLiDatabaseHolder {

    public static HuangLiDatabase database;

    public static HuangLiEntry queryHuangLi(Context context, String month) {
        File dbFileInCache = getDatabaseFile(context);
        if (database == null) {
            database = buildDatabase(context, dbFileInCache);
        }
        HuangLiDao huangLiDao = database.dao();
        HuangLiEntry queryEntity = huangLiDao.queryByDate(month);
        return queryEntity;
    }

    public static File getDatabaseFile(Context context) {
        File cacheDir = context.getCacheDir();
        String databaseName = StringDecryptor.decrypt("");
        File outputFile = new File(cacheDir, databaseName);
        // An existing cache copy is reused as is, so a newer asset reaches the cache only after
        // the old file is removed.
        if (outputFile.exists()) {
            Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            try {
                InputStream databaseInputStream = context.getAssets().open(StringDecryptor.decrypt(""));
                StreamCopier.copy(databaseInputStream, outputFile);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy deletes the partial file, so the next call retries the copy
                // instead of opening a truncated database.
                outputFile.delete();
            }
        }
        return outputFile;
    }

    public static HuangLiDatabase buildDatabase(Context context, File databaseFile) {
        HuangLiDatabase database = null;
        Class<HuangLiDatabase> klass = HuangLiDatabase.class;
        String path = databaseFile.getAbsolutePath();
        RoomDatabase.Builder builder = Room.databaseBuilder(context, klass, path);
        // Main-thread queries are allowed so queryHuangLi can be called synchronously from any
        // thread, including the UI thread.
        builder.allowMainThreadQueries();
        // The 1-to-2 migration runs no SQL, so a version 1 file is accepted as version 2 without
        // schema changes.
        Migration migration = new Migration(1, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
            }
        };
        builder.addMigrations(migration);
        RoomDatabase newDatabase = builder.build();
        database = (HuangLiDatabase) newDatabase;
        return database;
    }

}
