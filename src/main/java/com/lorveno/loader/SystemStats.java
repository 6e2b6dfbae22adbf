package com.lorveno.loader;

import java.io.BufferedReader;
import java.io.FileReader;

/** System load figures, each from 0 to 1. */
public class SystemStats {
    /** The one-minute load average per processor, capped at 1; 0 if unknown. */
    public static double getCpuUsage() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/loadavg"))) {
            double load = Double.parseDouble(reader.readLine().split(" ")[0]);
            return Math.min(1.0, load / Runtime.getRuntime().availableProcessors());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The share of this process's heap in use. */
    public static double getMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        return (double) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory();
    }
}
