package com.lorveno.loader;

/** The app's remote switches; here, the battery-drain warning's. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final BatteryDraining batteryDraining = new BatteryDraining();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public BatteryDraining getBatteryDraining() {
        return batteryDraining;
    }

    public static class BatteryDraining {
        public boolean open = true;
        /** Warnings per day. */
        public int frequency = 1;
        /** Battery percent per minute that counts as fast. */
        public float rate = 1f;
        /** Minutes the screen must have been off. */
        public int screenOffMinutes = 5;

        public long getScreenOffInterval() {
            return screenOffMinutes * 60 * 1000L;
        }
    }
}
