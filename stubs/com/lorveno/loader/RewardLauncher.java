package com.lorveno.loader;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the reward-video service: records each launch; no video plays. */
public class RewardLauncher {
    public static final List<Integer> launches = new ArrayList<>();

    public static void launch(Activity activity, int type) {
        launches.add(type);
    }

    public static void open(Activity activity, int type) {
        launches.add(type);
    }
}
