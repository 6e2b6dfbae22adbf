/*
 * A single shared SaverConfig reaches the battery-saver interval through
 * getInstance().getInterval().getBatterySaver().getSaverInterval(). The nested objects are made
 * once with the holder, so every caller reads one value.
 */
package com.lorveno.loader;

/** Battery-saver settings: how long a battery schedule stays valid (ms). */
public class SaverConfig {
    private static final SaverConfig INSTANCE = new SaverConfig();
    private final Interval interval = new Interval();

    public static SaverConfig getInstance() {
        return INSTANCE;
    }

    public Interval getInterval() {
        return interval;
    }

    public static class Interval {
        private final BatterySaver batterySaver = new BatterySaver();

        public BatterySaver getBatterySaver() {
            return batterySaver;
        }
    }

    public static class BatterySaver {
        /**
         * 10 * 60 * 1000 ms is ten minutes; the field is public and non-final, so callers may
         * change it.
         */
        public long saverInterval = 10 * 60 * 1000L;

        public long getSaverInterval() {
            return saverInterval;
        }
    }
}
