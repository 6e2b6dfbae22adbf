/*
 * Enforces ad display limits per platform id and slot, and blocks slots that keep failing, with
 * backoff. incrementCount raises a running count in AdCounter, keyed by a prefix, plcId and slot
 * index. tryAcquireDaily and findMatchingIndex read that count, and findMatchingIndex sets it back
 * to zero. isOverLimit keeps a separate date and daily count in AdCounter and starts them over
 * when the date changes. The error methods keep one packed int per ad unit id in this class's own
 * preferences, so context must be set before they run.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.paz.log.LocalLogTag;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

@LocalLogTag("AdProtection")
public class FrequencyLimiter {

    /**
     * Name of the preferences file that holds the packed error records, one per ad unit id.
     */
    public static final String prefsName = StringDecryptor.decrypt(StringDecoder.decrypt(""));

    public static int fixedCode = 12333;

    /**
     * Key prefixes for AdCounter entries; targetType is the config value that turns on impression
     * counting.
     */
    public static String countPrefix = StringDecryptor.decrypt(StringDecoder.decrypt(""));
    public static String flagPrefix = StringDecryptor.decrypt(StringDecoder.decrypt(""));
    public static String targetType = StringDecryptor.decrypt(StringDecoder.decrypt(""));

    public static String dailyCountPrefix = StringDecryptor.decrypt(StringDecoder.decrypt(""));
    public static String dailyDatePrefix = StringDecryptor.decrypt(StringDecoder.decrypt(""));

    /**
     * Read by getPreferences, so recordBlock, isLimited and clearRecord fail while this is null.
     */
    public Context context;
    public boolean enabled;

    /**
     * The JVM loads this holder on the first getInstance call, which creates the single instance
     * lazily and without locks.
     */
    public static class InstanceHolder {
        public static final FrequencyLimiter instance = new FrequencyLimiter();
    }

    public static FrequencyLimiter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 调用此方法以增加显示成功次数。
     * 应该在广告显示成功时调用。
     * @param plcId 穿山甲等广告目标平台的唯一标识 ID。
     * @param posInForm 广告位在广告方案中的位置，取决于可用的广告位。
     */
    public void incrementCount(String plcId, int posInForm) {
        // No current config means no counting; the config lookup repeats below, so a config swap
        // in between could still yield null.
        if (AdConfigManager.getCurrentConfig() == null) return;

        String type = AdConfigManager.getCurrentConfig().findExtraValue(StringDecryptor.decrypt(StringDecoder.decrypt("")));
        if (!targetType.equals(type)) {
            return;
        }

        // Read then write with no lock, so two calls on different threads can both read the same
        // value and lose one increment.
        int count = AdCounter.getInt(countPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm, 0);
        AdCounter.setInt(countPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm, count + 1);
        // Logs the value before the increment.
        AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm + StringDecryptor.decrypt(StringDecoder.decrypt("")) + count);
    }

    /**
     * 判断指定广告目标平台加广告位，在一天内曝光的次数未超过 limit 限制。
     * 该方法存在对象新建操作，请在适当的时候使用。
     * @param plcId 广告平台 id
     * @param posInForm 广告位在目标平台中的位置
     * @param limit 该广告位一天内最多曝光几次
     */
    public boolean isOverLimit(String plcId, int posInForm, int limit) {
        // 一天的限制
        String date = AdCounter.getString(
                dailyDatePrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm, ""
            );
        // Same date string as today: the stored daily count is still valid. Example: limit 3 and
        // daily count 3 gives false.
        if (date.equals(DeviceInfo.dateFormat.format(new Date()))) {
            int dailyCount = AdCounter.getInt(dailyCountPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm,  0);
            if (dailyCount >= limit) {
                AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + dailyCount + StringDecryptor.decrypt(StringDecoder.decrypt("")) + limit);
                ErrorLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm
                        + StringDecryptor.decrypt(StringDecoder.decrypt("")) + dailyCount
                        + StringDecryptor.decrypt(StringDecoder.decrypt("")) + limit);
                // False here means the daily cap is reached; every other path returns true.
                return false;
            }
        } else {
            // 重置广告投放记录
            String dateKey = dailyDatePrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm;
            String today = DeviceInfo.dateFormat.format(new Date());
            try {
                // Writes straight to AdCounter's preferences file, and only logs a failure, so the
                // count is still reset below.
                AdCounter.context.getSharedPreferences(AdCounter.prefsName, Context.MODE_PRIVATE).edit().putString(dateKey, today).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdCounter.setInt(dailyCountPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm,  0);
        }
        return true;
    }

    /**
     * 尝试获取该广告位的曝光资格，如果计数未达到 limit 则返回 true。
     */
    public boolean tryAcquireDaily(String type, int limit, String plcId, int posInForm) {
        // Only the targetType checks the running count. Example: limit 2 and count 2 gives false;
        // any other type gives true.
        if (
            targetType.equals(type)
            && AdCounter.getInt(countPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm, 0) >= limit
        ) {
            AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + posInForm + StringDecryptor.decrypt(StringDecoder.decrypt("")) + limit);
            return false;
        }
        return true;
    }

    public boolean isTypeEnabled(int type) {
        // Only type 2 reads the config. An extra of "0" disables it, and a non-numeric extra makes
        // Integer.valueOf throw NumberFormatException.
        if (type == 2 && AdConfigManager.getCurrentConfig() != null) {
            String extra = AdConfigManager.getCurrentConfig().findExtraValue(StringDecryptor.decrypt(StringDecoder.decrypt("")));
            if (!TextUtils.isEmpty(extra) && Integer.valueOf(extra) == 0) {
                return false;
            }
        }
        return true;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 找到第一个满足曝光限制次数的广告项目并返回它的 index 索引。
     * 若都不满足则返回 -1。
     * 方法还会重置当前的广告列表中的曝光计数。
     */
    public int findMatchingIndex(String type, List<AdConfig.AdOptions> options, String plcId) {
        // On a type mismatch, returns before touching any count.
        if (!targetType.equals(type)) return -1;

        boolean allDone = false;
        int matchIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            int targetCount = options.get(i).getImpressions();
            String key = countPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + i;
            // A slot matches only when its count equals its impressions exactly. Example:
            // impressions [2,3] and counts [1,3] give index 1.
            if (AdCounter.getInt(key, 0) == targetCount) {
                if (matchIndex == -1) {
                    matchIndex = i;
                }
                allDone = true;
            }
            // Every slot's count is reset, matched or not, so each call starts a new round.
            AdCounter.setInt(key, 0);
        }
        AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + allDone + StringDecryptor.decrypt(StringDecoder.decrypt("")) + matchIndex);
        // The flag is cleared only when at least one slot matched.
        if (allDone && AdCounter.getBoolean(flagPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId, false)) {
            AdCounter.setBoolean(flagPrefix + StringDecryptor.decrypt(StringDecoder.decrypt("")) + plcId, false);
        }

        return matchIndex;
    }

    /**
     * 判断该广告位是否仍处于错误阻塞期内
     * @return true 表示仍被限制
     */
    public boolean isLimited(@NonNull AdConfig.AdOptions option) {
        String adId = option.adUnitId;
        // adErrorNum is the failure count at which blocking starts; below 5 the slot is never
        // limited.
        int errTimes = option.adErrorNum;
        // 错误次数阈值小于 5 时不做限制
        if (errTimes < 5) {
            return false;
        }
        int errInfo = getCount(adId);
        int nowMins = (int) (System.currentTimeMillis() / 60000L);
        // 阻塞截止的分钟数
        int blockMins = errInfo & 0x7ffffff;

        // With no record, getCount returns 0, so blockMins is 0 and the slot is not limited.
        return (blockMins >= nowMins);
    }

    public void recordBlock(@NonNull AdConfig.AdOptions option) {
        String adId = option.adUnitId;
        int errTimes = option.adErrorNum;
        int errInfo = getCount(adId);
        if (errTimes < 5) {
            return;
        }
        // 移位计算，高 5 位记录次数
        int times = errInfo >>> 27;

        // 阻塞截止的分钟数，位置：低 27 位
        int blockMins = errInfo & 0x7ffffff;
        // 次数未达到 errTimes - 1 时只累加次数，不做阻塞处理
        if (times < errTimes - 1) {
            times++;
        } else {
            // Example with errTimes 5: calls one to four raise times to 4. The fifth call makes
            // times 5, exp 0, so the block lasts (2<<0)*16 = 32 minutes. Each later call doubles
            // it: 64, 128 and so on.
            int exp = ++times - errTimes;
            // The cap holds times at errTimes+7, so every later call blocks for (2<<8)*16 = 8192
            // minutes.
            if (exp >= 8) {
                times -= 1;
                exp = 8;
            }
            blockMins = (int) (System.currentTimeMillis() / 60000L) + (2 << exp) * 16;
        }

        AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + adId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + times + StringDecryptor.decrypt(StringDecoder.decrypt("")) + blockMins);
        // Times go in the top 5 bits and the block's end, in minutes since the epoch, in the low
        // 27 bits.
        getPreferences().edit().putInt(adId, ((times & 0x1f) << 27) + (blockMins & 0x7ffffff)).apply();
    }


    public void clearRecord(@NonNull AdConfig.AdOptions option) {
        String adId = option.adUnitId;
        int errTimes = option.adErrorNum;

        int errInfo = getCount(adId);
        // Returns early when blocking is off or no record exists.
        if (errTimes < 5 || errInfo == 0) {
            return;
        }

        int times = errInfo >>> 27;
        int blockMins = errInfo & 0x7ffffff;

        AdLogger.log(StringDecryptor.decrypt(StringDecoder.decrypt("")) + adId + StringDecryptor.decrypt(StringDecoder.decrypt("")) + times + StringDecryptor.decrypt(StringDecoder.decrypt("")) + blockMins);

        if (times != 0 || blockMins != 0) {
            getPreferences().edit().remove(adId).apply();
        }
    }

    public static SharedPreferences getPreferences(FrequencyLimiter limiter) {
        return limiter.getPreferences();
    }

    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Packed record for the unit, or 0 when none is stored.
     */
    public final int getCount(@NonNull String adId) {
        return getPreferences().getInt(adId, 0);
    }
}
