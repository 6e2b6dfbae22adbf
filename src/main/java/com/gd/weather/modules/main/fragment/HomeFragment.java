/*
 * Requests the weather once the view exists. On a usable answer it stores the data in a static
 * field and posts it on the default EventBus, wrapped in a TypedValue2 with code 80036. Other code
 * can read the latest answer through getLatest without waiting for the event.
 */
package com.gd.weather.modules.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gd.useful.weather.R;
import com.gd.weather.bean.WeatherListBean;
import com.lorveno.ApiConfig;
import com.lorveno.LoadException;
import com.lorveno.NetworkClient;
import com.lorveno.loader.AppLogger;
import com.lorveno.loader.CallbackHandler;
import com.lorveno.loader.TypedValue2;

import org.greenrobot.eventbus.EventBus;

/** The home tab: loads the weather and hands it on (event 80036) to the other tabs. */
public class HomeFragment extends Fragment {
    /**
     * Static, so it outlives the fragment and is shared by every instance; it stays null until the
     * first usable answer.
     */
    private static WeatherListBean.DataBean latest;

    public static WeatherListBean.DataBean getLatest() {
        return latest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NetworkClient.getInstance().request(ApiConfig.WEATHER_URL, null, new CallbackHandler() {
            @Override
            public void onSuccess(Object result) {
                WeatherListBean.DataBean data = (WeatherListBean.DataBean) result;
                // A null body or an empty day list is dropped: latest keeps its previous value and
                // no event is posted.
                if (data == null || data.getData() == null || data.getData().isEmpty()) return;
                latest = data;
                EventBus.getDefault().post(new TypedValue2<>(80036, data));
            }

            @Override
            public void onFailure(LoadException e) {
                // A failure is only logged, so latest and any listeners are left unchanged.
                AppLogger.log("HomeFragment", String.valueOf(e));
            }
        }, WeatherListBean.DataBean.class);
    }
}
