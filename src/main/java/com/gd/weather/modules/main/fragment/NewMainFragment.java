package com.gd.weather.modules.main.fragment;

import android.support.v4.app.Fragment;

/** The clean home page; fromCleanPage marks a return from a clean screen. */
public class NewMainFragment extends Fragment {
    public static boolean fromCleanPage = false;
}
