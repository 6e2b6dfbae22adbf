/*
 * Models one cache entry tied to an installed package: it turns its source path patterns into real
 * files under shared root folders, measures their total size and stores them as database records.
 * resolveFiles fills a cached list once, using resolvePaths for direct matches and, in scan mode
 * 1, resolvePatternPaths and findFiles for folder-by-folder pattern matching. getSize and
 * computeSize both read that cached list and cache the total until invalidate clears the flag.
 * loadItems writes one timestamped record per resolved file after pruning records older than a
 * day. Icons come from PackageManager and are cached in fields once found.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class PackageCacheItem extends BaseCacheItem {
    static {
        StringDecryptor.decrypt("");
    }
    /**
     * Static, so every instance resolves against the same root folders; each relative path is
     * tried under each root in turn.
     */
    public static List<String> searchPaths = new ArrayList<>();

    public List<String> paths = new ArrayList<>();
    public List<String> sourcePaths = new ArrayList<>();
    /**
     * Cache of resolved file paths; computeSize may remove entries from it, and those removals
     * persist.
     */
    public List<String> resolvedFiles = new ArrayList<>();

    public String packageName;
    public String title;
    public int kind;
    public int scanMode;

    /**
     * Guards the cached totalSize; stays true until invalidate is called.
     */
    public boolean sizeComputed = false;

    /**
     * A blank sourcePath is left out, so such an item resolves to no files; the checked state
     * comes from kind.
     */
    public PackageCacheItem(Context context, String packageName, String title, String files, String sourcePath, int kind, int scanMode) {
        this.context = context;
        this.packageName = packageName;
        this.title = title;
        paths.add(files);


        if (!TextUtils.isEmpty(sourcePath)) {
            sourcePaths.add(sourcePath);
        }

        this.kind = kind;
        this.scanMode = scanMode;
        setChecked(isDefaultChecked());

    }

    @Override
    public String getDescription() {
        return getTitle();
    }

    @Override
    public String getTitle() {

        return title;
    }

    @Override
    public Bitmap getIconBitmap() {
        // When the lookup fails, the exception is swallowed and null is returned, so the next call
        // tries again.
        if (iconBitmap != null) {
            return iconBitmap;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            Drawable icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 0));
            iconBitmap = BitmapUtil.fromDrawable(icon);
        } catch (Exception ignored) {
        }

        return iconBitmap;
    }

    @Override
    public Drawable getIcon() {
        // Same caching as getIconBitmap, but it keeps the Drawable itself, with no Bitmap
        // conversion.
        if (iconDrawable != null) {
            return iconDrawable;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            iconDrawable = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 0));
        } catch (Exception ignored) {
        }

        return iconDrawable;
    }

    @Override
    public boolean isDefaultChecked() {
        // Only kind 1 starts out checked; every other value starts unchecked.
        return kind == 1;
    }

    /**
     * Sums the file sizes once, then scales the cached total by sizeRatio; for example, a total of
     * 1000 bytes with sizeRatio 0.5 returns 500.
     */
    @Override
    public synchronized long getSize() {
        if (!sizeComputed) {
            long size = 0;
            List<String> files = resolveFiles();
            for (String filename : files) {
                size += FileSizeUtil.sizeOf(filename);
            }

            totalSize = size;
            sizeComputed = true;
        }

        return (long)(sizeRatio * totalSize);
    }

    /**
     * Like getSize, but each file gets a time limit of the given seconds; a result of -1 drops
     * that file from the list, so for example files of 100, unreadable and 50 bytes give a total
     * of 150 and leave two entries.
     */
    public synchronized long computeSize(int seconds) {
        if (!sizeComputed) {
            long size = 0;
            List<String> files = resolveFiles();
            ListIterator<String> itr = files.listIterator();

            while(itr.hasNext()){
                String filename = itr.next();
                long fileSize = FileSizeUtil.sizeOfWithin(filename, seconds);
                if (-1 != fileSize) {
                    size += fileSize;
                } else {
                    // files whose size cannot be read are dropped from the list
                    itr.remove();
                    LogUtil.log(StringDecryptor.decrypt("") + filename);
                }

            }

            totalSize = size;
            sizeComputed = true;
        }

        return (long)(sizeRatio * totalSize);
    }

    /**
     * Clears only the size flag; resolvedFiles is kept, so the next size call re-measures the same
     * list without resolving paths again.
     */
    public void invalidate() {
        sizeComputed = false;
    }

    public static void setSearchPaths(List<String> searchPaths) {
        PackageCacheItem.searchPaths = searchPaths;
    }

    /**
     * Resolves only while the cache is empty, so a source that matched nothing is tried again on
     * the next call.
     */
    public List<String> resolveFiles() {
        if (resolvedFiles.size() == 0) {
            if (sourcePaths.size() == 0) {
                return resolvedFiles;
            }

            List<String> resolvedPath;
            for (String source : sourcePaths) {
                if (source == null) {
                    continue;
                }

                resolvedPath = resolvePaths(source);
                resolvedFiles.addAll(resolvedPath);
            }

        }

        return resolvedFiles;
    }

    /**
     * At most one of the three placeholder replacements applies, because the branches are
     * exclusive and checked in order; the package name is spliced into the path.
     */
    public final List<String> resolvePaths(String path) {
        List<String> result = new ArrayList<>();
        if (path == null) {
            return result;
        }

        if (path.contains(StringDecryptor.decrypt(""))) {
            path = path.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + packageName + StringDecryptor.decrypt(""));
        } else if (path.contains(StringDecryptor.decrypt(""))) {
            path = path.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + packageName + StringDecryptor.decrypt(""));
        } else if (path.contains(StringDecryptor.decrypt(""))) {
            path = path.replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + packageName + StringDecryptor.decrypt(""));
        }

        // Each root where root plus path exists adds one entry, so a file present under two roots
        // appears twice.
        for (String searchPath : searchPaths) {
            if (PathFilter.shouldSkip(path)) {
                LogUtil.log(StringDecryptor.decrypt("") + path);
                continue;
            }
            File file = new File(searchPath + path);
            if (file.exists()) {
                result.add(searchPath + path);
            }
        }

        // Pattern expansion runs in addition to the direct lookups, so its results are appended
        // after any direct matches.
        if (scanMode == 1) {
            List<String> subResult = resolvePatternPaths(path);
            if (subResult.size() > 0) {
                result.addAll(subResult);
            }
        }

        return result;
    }

    // splits the path into segments and matches each segment's name pattern against the folders found so far
    public final List<String> resolvePatternPaths(String path) {
        List<String> results = new ArrayList<>();

        if (TextUtils.isEmpty(path) || !path.contains(StringDecryptor.decrypt(""))) {
            return results;
        }

        String[] segs = path.split(StringDecryptor.decrypt(""));
        int segCount = segs.length;

        results = new ArrayList<>();

        List<String> files = new ArrayList<>();
        files.add(segs[0]);

        for (int i = 0; i < segCount - 1; i++) {
            results = new ArrayList<>();
            for (String file : files) {
                String rules = "";
                String conds = segs[i + 1];
                int firstParen = conds.indexOf(StringDecryptor.decrypt(""));
                // With no marker the whole segment is the name pattern and nothing is appended to
                // matches.
                if (firstParen == -1) {
                    rules = segs[i + 1];
                    conds = "";
                } else {
                    rules = segs[i + 1].substring(0, firstParen);
                    conds = segs[i + 1].substring(firstParen);
                }

                results.addAll(findFiles(file, conds, rules));
            }

            files = results;

        }

        return results;
    }

    /**
     * A prefix that already holds a root is used as it stands, which keeps later levels, whose
     * paths already include the root, from getting the root twice. Names must match the whole
     * regex (String.matches), and a match counts only when the name plus the postfix exists on
     * disk.
     */
    public final List<String> findFiles(String pathPrefix, String postfix, String namePattern) {
        List<String> tempResults = new ArrayList<>();
        for (String searchPath : searchPaths) {
            boolean hasPrefix = pathPrefix.contains(searchPath);

            String folderName = hasPrefix ? pathPrefix : searchPath + pathPrefix;
            File folder = new File(folderName);

            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                // listFiles can return null on an I/O error even for a directory, so that root is
                // skipped.
                if (files == null) {
                    continue;
                }

                for (File file : files) {
                    String filename = file.getName();
                    if (filename.matches(namePattern)) {
                        String fn = folderName + File.separator + filename + postfix;

                        File f = new File(fn);
                        if (f.exists()) {
                            tempResults.add(fn);
                        }
                    }
                }

            }

        }

        return tempResults;
    }

    @Override
    public void loadItems() {

        List<String> resolved = resolveFiles();
        List<CachedFileRecord> files = new ArrayList<>();
        for (String filename : resolved) {
            if (PathUtils.isSpecialPath(filename)) {

                LogUtil.logArgs(new Object[]{StringDecryptor.decrypt("") + filename});
            } else {
                LogUtil.log(StringDecryptor.decrypt("") + filename);
            }

            CachedFileRecord newFile = new CachedFileRecord();
            newFile.setTime(System.currentTimeMillis());
            newFile.setPackageName(packageName);
            newFile.setPath(filename);
            files.add(newFile);
        }

        // drop records older than one day, then store the current ones
        Long oneDay = System.currentTimeMillis() - 86400000L;
        AppDatabase.getInstance().cachedFileDao().deleteBefore(oneDay);
        AppDatabase.getInstance().cachedFileDao().insertAll(files);
    }

}
