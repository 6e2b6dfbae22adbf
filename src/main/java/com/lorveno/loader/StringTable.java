package com.lorveno.loader;

import android.text.TextUtils;

import com.gd.weather.bean.VersionControlBean;

public class StringTable {

    public static String getString(int type) {
        return getStringForChannel(type);
    }

    public static String getStringForChannel(int type) {
        return resolveString(isAltMode(), type);
    }

    public static String getStringByMode(boolean alt, int type) {
        return resolveString(alt, type);
    }

    public static String resolveString(boolean isReviewPatch, int type) {
        if (isReviewPatch) {
            return StringDecryptor.decrypt("");
        }
        switch (type) {
            case 1:
                return StringDecryptor.decrypt("");
            case 2:
                return StringDecryptor.decrypt("");
            case 3:
                return StringDecryptor.decrypt("");
            case 4:
                return StringDecryptor.decrypt("");
            case 5:
                return StringDecryptor.decrypt("");
            case 6:
                return StringDecryptor.decrypt("");
            case 9:
                return StringDecryptor.decrypt("");
            case 12:
                return StringDecryptor.decrypt("");
            case 13:
                return StringDecryptor.decrypt("");
            case 14:
                return StringDecryptor.decrypt("");
            case 15:
                return StringDecryptor.decrypt("");
            case 16:
                return StringDecryptor.decrypt("");
        }
        return null;
    }

    public static boolean isAltMode() {
        if (!isVersionBlocked() || AppBootstrap.isFeatureOn()) {
            return true;
        }
        return false;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static final String versionKey;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        versionKey = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static final class Keys {
        public static String firstLabel = getString(1);
        public static String secondLabel = getString(5);
        public static String thirdLabel = getString(13);

        static {
            getString(2);
            getString(3);
        }

        public static String fourthLabel = getString(16);
        public static String fifthLabel = getString(4);
        public static String sixthLabel = getString(6);
        public static String seventhLabel = getString(9);
        public static String eighthLabel = getString(12);
        public static String ninthLabel = getString(14);
        public static String tenthLabel = getString(15);

        public static void refresh() {
            boolean alt = isAltMode();
            firstLabel = getStringByMode(alt, 1);
            secondLabel = getStringByMode(alt, 5);
            thirdLabel = getStringByMode(alt, 13);
            getStringByMode(alt, 2);
            getStringByMode(alt, 3);
            fourthLabel = getStringByMode(alt, 16);
            fifthLabel = getStringByMode(alt, 4);
            sixthLabel = getStringByMode(alt, 6);
            seventhLabel = getStringByMode(alt, 9);
            eighthLabel = getStringByMode(alt, 12);
            ninthLabel = getStringByMode(alt, 14);
            tenthLabel = getStringByMode(alt, 15);
        }
    }

    public static boolean isVersionBlocked() {
        if (StartupHelper.isAvailable()) {
            return false;
        } else if (TextUtils.isEmpty(PrefsManager.getInstance().getString(versionKey, null))) {
            return true;
        } else {
            VersionControlBean versionControl = VersionControlStore.getVersionControl(AppContextHolder.getInstance());
            if (versionControl == null) {
                return true;
            }
            return versionControl.getIsInShopShenHe() != 1;
        }
    }
}
