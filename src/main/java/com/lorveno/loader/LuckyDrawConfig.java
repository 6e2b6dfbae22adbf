/*
 * Gson-mapped lucky draw settings, where lucky_draw_cat holds active_offline_tip.
 * TipResolver.getOfflineTip returns that tip, or a fallback from AdPlacementIds when the config,
 * the cat object or the tip is null or empty.
 */
package com.lorveno.loader;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 幸运转盘配置
 */
public class LuckyDrawConfig {

    @SerializedName("lucky_draw_cat")
    public LuckyDrawCat luckyDrawCat;

    /**
     * Does not check for null; TipResolver checks config before it calls this.
     */
    public static LuckyDrawCat getLuckyDrawCat(LuckyDrawConfig config) {
        return config.luckyDrawCat;
    }

    public static class LuckyDrawCat {
        @SerializedName("active_offline_tip")
        public String activeOfflineTip;

        public static String getActiveOfflineTip(LuckyDrawCat cat) {
            return cat.activeOfflineTip;
        }
    }

    public static class TipResolver {

        /**
         * Returns true for any argument, including null.
         */
        public static boolean isAvailable(LuckyDrawConfig config) {
            return true;
        }

        public static String getOfflineTip(LuckyDrawConfig config) {
            if (config == null || getLuckyDrawCat(config) == null) {
                return AdPlacementIds.get("");
            }

            String offlineTip = LuckyDrawCat.getActiveOfflineTip(getLuckyDrawCat(config));
            return TextUtils.isEmpty(offlineTip) ? AdPlacementIds.get("") : offlineTip;
        }
    }

}
