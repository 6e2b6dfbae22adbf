package com.lorveno.loader;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad report service: records in memory and logs. */
public class AdReporter {
    public static final List<String> shows = new ArrayList<>();

    public static void reportShow(String placement) {
        shows.add(placement);
        AppLogger.log("AdReporter", "show " + placement);
    }
}
