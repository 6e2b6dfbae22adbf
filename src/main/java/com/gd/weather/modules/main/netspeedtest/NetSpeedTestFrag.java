/*
 * Creates the speed-test page through newInstance, which stores the given type under ARG_TYPE in
 * the arguments Bundle. Its view is the fragment_net_speed_test layout.
 */
package com.gd.weather.modules.main.netspeedtest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gd.useful.weather.R;

/** The speed-test page; it keeps the mode it was made with in its arguments. */
public class NetSpeedTestFrag extends Fragment {
    public static final String ARG_TYPE = "type";

    public static NetSpeedTestFrag newInstance(int type) {
        NetSpeedTestFrag fragment = new NetSpeedTestFrag();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        // Arguments survive the system recreating the fragment, which a constructor parameter
        // would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_net_speed_test, container, false);
    }
}
