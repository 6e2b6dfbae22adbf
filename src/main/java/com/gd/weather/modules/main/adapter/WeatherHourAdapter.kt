/*
 * Binds hourly forecast entries to a row layout registered as item type 1. Each row shows the
 * hour, the temperature with a fixed suffix, the wind direction and speed, and an icon. A second
 * constructor accepts any List so callers do not have to build an ArrayList themselves.
 */
package com.gd.weather.modules.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorveno.loader.StringDecryptor
import com.common.WeatherIconMapper
import com.gd.useful.weather.R
import com.gd.weather.bean.WeatherListBean
import java.util.ArrayList

/*************************************************************************************
 * 描    述: 天气列表item适配器--今日
 *************************************************************************************/
class WeatherHourAdapter(val dataList: ArrayList<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean>) : BaseMultiItemQuickAdapter<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean, BaseViewHolder>(dataList) {

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter.
     */
    constructor(context: Context, list: List<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean>) : this(ArrayList(list))

    init {
        addItemType(1, R.layout.item_home_weather_hour)
    }

    override fun convert(helper: BaseViewHolder, bean: WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean?) {
        if (bean == null) {
            return
        }

        helper.setText(R.id.item_main_weather_hour_tv, bean.hours)
        // The numeric temperature is turned into text before the fixed suffix is added.
        helper.setText(R.id.item_main_weather_tem_tv, bean.tem.toString() + StringDecryptor.decrypt(""))
        helper.setText(R.id.item_main_weather_wind_desc_tv, bean.win)
        helper.setText(R.id.item_main_weather_wind_level_tv, bean.win_speed)
        // The icon is chosen from the entry's image code, not from its weather text.
        helper.setImageResource(R.id.item_main_weather_img_iv, WeatherIconMapper.getIconByImage(bean.wea_img))

    }
}
