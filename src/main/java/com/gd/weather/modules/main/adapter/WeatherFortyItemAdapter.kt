/*
 * Binds each forty-day forecast entry to one row layout, registered as item type 1. For each row,
 * convert fills a day label, a short date, day and night weather text with matching icons, and a
 * temperature range, all taken from the entry's fields. The first two adapter positions get fixed
 * text. All later rows show a weekday worked out from the entry's date.
 */
package com.gd.weather.modules.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorveno.loader.AppLogger
import com.lorveno.loader.DateUtils
import com.lorveno.loader.StringDecryptor
import com.common.WeatherIconMapper
import com.gd.useful.weather.R
import com.gd.weather.bean.FortyDayInfoBean
import java.text.SimpleDateFormat
import java.util.ArrayList

/*************************************************************************************
 * 描    述: 40天详情天气列表item适配器
 *************************************************************************************/
class WeatherFortyItemAdapter(val dataList: ArrayList<FortyDayInfoBean.ResultBean>) : BaseMultiItemQuickAdapter<FortyDayInfoBean.ResultBean, BaseViewHolder>(dataList) {

    init {
        // Only type 1 is registered, so an entry is drawn with this layout only when it reports
        // item type 1.
        addItemType(1, R.layout.item_home_weather_forty)
    }

    override fun convert(helper: BaseViewHolder, bean: FortyDayInfoBean.ResultBean?) {
        if (bean == null) {
            return
        }

        // The label depends on the row's adapter position, not on the bean, so rows 0 and 1 get
        // fixed text whatever their date is.
        when (helper.adapterPosition) {
            0 -> {
                helper.setText(R.id.item_we_forty_day_desc, StringDecryptor.decrypt(""))
            }
            1 -> {
                helper.setText(R.id.item_we_forty_day_desc, StringDecryptor.decrypt(""))
            }
            else -> {
                // The date string is parsed with a fixed pattern and then shown with its weekday.
                // If parsing fails, the error is logged and the label is left unset, so a recycled
                // view keeps its old text.
                try {
                    val format = SimpleDateFormat(StringDecryptor.decrypt(""))
                    val date = format.parse(bean.date)
                    val dateDesc = DateUtils.formatWithWeekday(date.time)

                    helper.setText(R.id.item_we_forty_day_desc, dateDesc)
                } catch (e: Exception) {
                    AppLogger.log(StringDecryptor.decrypt("") + e.message)
                    e.printStackTrace()
                }
            }
        }

        try {
            // Shows the last five characters of the date; a 10-character string gives characters 5
            // to 9. A string shorter than five characters throws, and the error is silently
            // ignored.
            helper.setText(R.id.item_we_forty_date, bean.date.substring(bean.date.length - 5, bean.date.length))
        } catch (e: Exception) {

        }

        helper.setText(R.id.item_we_forty_day_type_tv, StringDecryptor.decrypt("") + bean.dayText)
        helper.setText(R.id.item_we_forty_night_type_tv, StringDecryptor.decrypt("") + bean.nightText)
        // The icons are looked up from the weather text, not from an image code.
        helper.getView<ImageView>(R.id.item_we_forty_day_type_iv).setImageResource(WeatherIconMapper.getIconByText(bean.dayText))
        helper.getView<ImageView>(R.id.item_we_forty_night_type_iv).setImageResource(WeatherIconMapper.getIconByText(bean.nightText))
        // Low and high temperatures are joined by a fixed separator, low first.
        helper.setText(R.id.item_we_forty_tem_tv, "${bean.lowTemp}${StringDecryptor.decrypt("")}${bean.highTemp}")
    }

}
