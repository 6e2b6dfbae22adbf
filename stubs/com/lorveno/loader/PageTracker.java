package com.lorveno.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the page analytics service: records page starts and ends in memory. */
public class PageTracker {
    public static final PageTracker tracker = new PageTracker();
    public final List<String> pages = new ArrayList<>();

    public void onPageStart(Context context, String page) {
        pages.add("start " + page);
    }

    public void onPageEnd(Context context, String page) {
        pages.add("end " + page);
    }
}
