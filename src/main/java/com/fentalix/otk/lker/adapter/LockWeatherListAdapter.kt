/*
 * Binds a list of single-day weather entries to equal-width item views, one per day. The init
 * block parses the first entry's date into a base time. It also divides the screen width, less 66
 * dp, among at most seven items. Each bind sets the item's width and labels its date as the base
 * time plus its position in days. It then joins the two temperature fields around decoded
 * separators and maps the weather image value to an icon resource.
 */
package com.fentalix.otk.lker.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.mobi.R
import com.gd.weather.bean.WeatherListBean
import com.fentalix.otk.lker.ui.view.LockWeatherView
import com.lorveno.loader.AppContextHolder
import com.toolkit.ScreenUtils
import com.toolkit.StringDecoder
import com.toolkit.StringKeys
import com.toolkit.Tracker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class LockWeatherListAdapter(
    ctx: Context,
    list: List<WeatherListBean.DataBean.SingleDayWeatherInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context
    var weatherList: List<WeatherListBean.DataBean.SingleDayWeatherInfoBean>
    /**
     * Millisecond time of the first entry's date, or of construction time if that date fails to
     * parse; every item's date is counted in days from it.
     */
    val baseTime: Long
    /**
     * Example: a 1080 px screen with 66 dp = 198 px leaves 882 px, so ten entries (capped to 7)
     * give 126 px each; the divisor is the list size when seven or fewer.
     */
    val itemWidth: Float
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.ot_item_lock_weather_list, group, false)
        return WeatherHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val weatherHolder = holder as WeatherHolder
        val rootLayout = weatherHolder.rootLayout
        val layoutParams = rootLayout.layoutParams
        layoutParams.width = itemWidth.toInt()
        rootLayout.layoutParams = layoutParams
        Tracker.log(StringDecoder.decode(StringKeys.of("")))
        val bean = weatherList[i]
        // The label comes from the position, not the bean's own date: position 2 shows the base
        // time plus two days.
        weatherHolder.dateView.text =
            SimpleDateFormat(StringDecoder.decode(StringKeys.of(""))).format(
                Date(baseTime + i * DateUtils.DAY_IN_MILLIS)
            )
        weatherHolder.temperatureView.text =
            bean.tem1 + StringDecoder.decode(StringKeys.of("")) + bean.tem2 + StringDecoder.decode(
                StringKeys.of("")
            )
        weatherHolder.iconView.setImageResource(LockWeatherView.getWeatherIconRes(bean.wea_img))
    }

    override fun getItemCount(): Int {
        return weatherList.size
    }

    /**
     * Looks up the four child views once per inflated item, so binding only assigns values.
     */
    class WeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootLayout: LinearLayout =
            itemView.findViewById(R.id.sprintsdk_item_lock_weather_root)
        var dateView: TextView =
            itemView.findViewById(R.id.sprintsdk_item_lock_weather_date_tv)
        var iconView: ImageView =
            itemView.findViewById(R.id.sprintsdk_item_lock_weather_type_iv)
        var temperatureView: TextView =
            itemView.findViewById(R.id.sprintsdk_item_lock_weather_tem_tv)

    }

    init {
        context = ctx
        weatherList = list
        var date = Date()
        // An empty list yields an empty date string here; any parse failure falls back to the
        // current time.
        val firstDate = weatherList.firstOrNull()?.date ?: ""
        date = try {
            val simpleDateFormat =
                SimpleDateFormat(StringDecoder.decode(StringKeys.of("")))
            simpleDateFormat.parse(firstDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Keeps the Date created just above, which holds the time of construction.
            date
        }
        baseTime = date.time
        // Items share the screen width, at most seven per row
        itemWidth =
            (ScreenUtils.screenWidth() - ScreenUtils.dp2px(AppContextHolder.getInstance(), 66f)).toFloat() / if (weatherList.size > 7) 7 else weatherList.size
    }
}
