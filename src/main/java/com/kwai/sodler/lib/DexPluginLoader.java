/*
 * Loads a dex-based plugin. It checks that the plugin file exists, makes an output directory
 * beside it and unpacks the plugin's entries there through a temporary directory. It then compares
 * each extracted file's hash with those recorded in pluginInfo, and injects the output directory
 * into this class's class loader before handing off to the plain file loader. Failures map to
 * LoadError codes: 4003 for the directory, 4004 for extraction or injection, and 4008 for a hash
 * mismatch.
 */
package com.kwai.sodler.lib;

import android.content.Context;
import android.text.TextUtils;

import com.lorveno.loader.StringDecryptor;
import com.kwai.sodler.lib.util.DexExtractor;
import com.kwai.sodler.lib.util.FileUtils;
import com.kwai.sodler.lib.ext.ClassLoaderInjector;
import com.kwai.sodler.lib.ext.PluginError.LoadError;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DexPluginLoader extends PluginFileLoader {

    public DexPluginLoader(String pluginId) {
        super(pluginId);
    }

    /**
     * Files are matched to recorded hashes by file name, and a file with no entry in fileHashes
     * passes unchecked. A null pluginInfo, an empty map or a null set skips the check. On the
     * first mismatch every extracted file is deleted, so the next load finds an empty output
     * directory and extracts afresh.
     */
    private void verifyFiles(Set<File> dexFiles) throws LoadError {
        if (this.pluginInfo != null && this.pluginInfo.fileHashes.size() > 0 && dexFiles != null) {
            HashMap<String, String> fileHashMap = this.pluginInfo.fileHashes;
            for (File subFile : dexFiles) {
                String dexHash = FileUtils.getFileHash(subFile);
                String nameMd5 = subFile.getName();
                String assetHash = fileHashMap.get(nameMd5);
                if (assetHash != null && !TextUtils.equals(dexHash, assetHash)) {
                    deleteFiles(dexFiles);
                    throw new LoadError(new Exception(subFile.getName() + StringDecryptor.decrypt("") + dexHash + StringDecryptor.decrypt("") + assetHash), 4008);
                }
            }
        }
    }

    private void deleteFiles(Set<File> dexFiles) {
        for (File file : dexFiles) {
            FileUtils.delete(file);
        }
    }

    public Set<File> extractFiles(Context context, File pluginFile, File outputDir) throws IOException {
        Logger2.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + outputDir);
        Set<File> files = new HashSet<>();
        // A non-empty output directory is taken as a finished earlier extraction and returned as
        // is, without extracting again.
        if (outputDir.exists() && outputDir.list().length > 0) {
            Collections.addAll(files, outputDir.listFiles());
            return files;
        }
        // Entries are unpacked into a temporary directory next to the output directory and then
        // copied across one by one; an entry whose copy returns null is left out of the result.
        File tempDir = new File(outputDir.getParentFile(), PluginPaths.getTempDirName());
        FileUtils.ensureDir(tempDir);
        Set<String> extractedFiles = DexExtractor.extract(pluginFile, tempDir);
        if (extractedFiles != null) {
            for (String fileName : extractedFiles) {
                Logger2.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + fileName);
                File result = DexExtractor.copyEntry(context, tempDir, fileName, outputDir);
                if (result != null) {
                    files.add(result);
                }
            }
            FileUtils.delete(tempDir);
        }
        return files;
    }

    @Override
    public void load(Context context, String pluginDir) throws LoadError {
        Logger2.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        File pluginFile = new File(pluginDir);
        validateFile(pluginFile);
        File optimizedDir = null;
        try {
             optimizedDir = installDir = prepareOptDir(pluginFile);
        } catch (IOException e) {
            throw new LoadError(e, 4003);
        }
        Set<File> exFiles = null;
        try {
            exFiles = extractFiles(context, pluginFile, optimizedDir);
        } catch (IOException e2) {
            throw new LoadError(e2, 4004);
        }
        // Hashes are checked before injection, so a mismatched file is deleted before the class
        // loader sees the directory.
        verifyFiles(exFiles);
        // Injection locks the single Runtime object, so loads that also lock it cannot inject at
        // the same time.
        synchronized (Runtime.getRuntime()) {
            try {
                ClassLoaderInjector.inject(getClass().getClassLoader(), installDir);
            } catch (Throwable t) {
                throw new LoadError(t, 4004);
            }
        }
        // The parent load validates the path again and then calls onLoaded.
        super.load(context, pluginDir);
    }

    public File prepareOptDir(File pluginFile) throws IOException {
        File outputDir = new File(pluginFile.getParentFile(), PluginPaths.getOutputDirName());
        FileUtils.ensureDir(outputDir);
        return outputDir;
    }
}
