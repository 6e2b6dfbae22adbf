package com.common;

import com.fentalix.otk.lker.ui.view.LockWeatherView;

/** Weather icons by the server's icon key or by the weather text. */
public class WeatherIconMapper {
    public static int getIconByImage(String image) {
        return LockWeatherView.getWeatherIconRes(image);
    }

    public static int getIconByText(String text) {
        return LockWeatherView.getWeatherIconRes(text);
    }
}
