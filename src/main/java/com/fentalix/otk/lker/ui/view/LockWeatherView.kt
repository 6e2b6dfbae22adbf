/*
 * Maps a server weather icon key to a lock-screen drawable through a when in the companion object,
 * which Java calls as LockWeatherView.getWeatherIconRes.
 */
package com.fentalix.otk.lker.ui.view

import android.content.Context
import com.android.mobi.R

/** Lock-screen weather card; maps the server's weather icon keys to their icons. */
class LockWeatherView(context: Context) : BaseLockActiveView(context) {
    companion object {
        const val QING = "qing"
        const val SUN = "sun"
        const val DUOYUN = "duoyun"
        const val YIN = "yin"
        const val YU = "yu"
        const val XUE = "xue"
        const val WU = "wu"
        const val LEIDIAN = "leidian"
        const val BINGBAO = "bingbao"
        const val LONGJUANFENG = "longjuanfeng"

        @JvmStatic
        fun getWeatherIconRes(key: String?): Int = when (key) {
            SUN -> R.drawable.ot_lock_weather_type_sun
            DUOYUN -> R.drawable.ot_lock_weather_type_duoyun
            YIN -> R.drawable.ot_lock_weather_type_yin
            YU -> R.drawable.ot_lock_weather_type_yu
            XUE -> R.drawable.ot_lock_weather_type_xue
            WU -> R.drawable.ot_lock_weather_type_wu
            LEIDIAN -> R.drawable.ot_lock_weather_type_leidian
            BINGBAO -> R.drawable.ot_lock_weather_type_bingbao
            LONGJUANFENG -> R.drawable.ot_lock_weather_type_longjuanfeng
            else -> R.drawable.ot_lock_weather_type_qing
        }
    }
}
