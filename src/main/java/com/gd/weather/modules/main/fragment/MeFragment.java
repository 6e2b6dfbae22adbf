/*
 * Inflates the fragment_me layout as the mine tab's view and holds no state. The view is returned
 * unattached for the container to add.
 */
package com.gd.weather.modules.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gd.useful.weather.R;

/** The "mine" tab. */
public class MeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }
}
