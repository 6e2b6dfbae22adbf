/*
 * Shows a weather screen for one location, and loads a native ad under it when
 * PrefKeys.isEnabled() is true. onCreate first binds the view fields, then wires the toolbar,
 * add-city and forty-day entry listeners, then requests weather for the city and district stored
 * in preferences. The network callback in loadWeatherByCity hides the progress view and keeps the
 * response in weatherData. It saves the city and district only when the response carries inner
 * data. It then fills the current-day header, a horizontal hourly list and a vertical daily list
 * from the day entries. Public shownCity and shownDistrict change only after a response that
 * carries data.
 */
package com.taldera.otk.fuct.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.print.ads.AddCityClickListener
import android.print.ads.FlagHelper
import android.print.ads.FortyDayClickListener
import android.print.ads.StringDecoder
import android.print.ads.FinishClickListener
import android.print.ads.WeatherAdCallback
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorveno.ApiConfig
import com.lorveno.loader.AppLog
import com.lorveno.loader.CallbackHandler
import com.fentalix.otk.lker.adapter.LockWeatherListAdapter as DayForecastAdapter
import com.lorveno.DimenUtils
import com.lorveno.loader.FileOps
import com.gd.weather.modules.main.adapter.WeatherHourAdapter as HourForecastAdapter
import com.lorveno.LoadException
import com.lorveno.Logger
import com.lorveno.loader.NativeAdLoader
import com.lorveno.NetworkClient
import com.lorveno.loader.PrefKeys
import com.lorveno.loader.PrefsManager
import com.lorveno.loader.StringDecryptor
import com.lorveno.UserSettings
import com.android.mobi.R
import com.gd.weather.bean.WeatherListBean
import com.fentalix.otk.lker.ui.view.LockWeatherView
import com.taldera.otk.uibase.BaseActivity
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.regex.Pattern

/**
 * Every view field is lateinit and assigned only in findViews, so findViews must run before
 * setupUI, loadWeatherData or the network callback reads any of them.
 */
class WTRA : BaseActivity() {

    private lateinit var tvLocation: TextView
    private lateinit var tvUpdateTime: TextView
    private lateinit var imgWeather: ImageView
    private lateinit var tvWeatherDesc: TextView
    private lateinit var tvTemperature: TextView
    private lateinit var tvTemperMaxMin: TextView
    private lateinit var tvWind: TextView
    private lateinit var tvAir: TextView
    private lateinit var tvSunriseSunset: TextView
    private lateinit var tvHumidity: TextView
    private lateinit var tvPressure: TextView
    private lateinit var tvUltraviolet: TextView
    private lateinit var hourRecyclerView: RecyclerView
    private lateinit var dayRecyclerView: RecyclerView
    private lateinit var rlAdRoot: RelativeLayout
    private lateinit var adContainer: RelativeLayout
    private lateinit var rootContent: ConstraintLayout

    /**
     * Set on every successful response, even one whose inner data is null; a failed request leaves
     * the previous value in place.
     */
    private var weatherData: WeatherListBean.DataBean? = null
    /**
     * Set together with shownDistrict only when a response carries inner data, so both can become
     * null or empty after a default-location request succeeds.
     */
    var shownCity: String? = null
    var shownDistrict: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ot_activity_weather)
        FileOps.record(StringDecoder.decode(StringDecryptor.decrypt("")))
        BaseActivity.initStatusBar(this, false)

        findViews()
        setupUI()
        // Runs after findViews because the success callback writes to the bound views.
        loadWeatherData()

        // Show ads if enabled
        if (PrefKeys.isEnabled()) {
            val adCallback = WeatherAdCallback(this@WTRA)
            val nativeAdLoader = NativeAdLoader(
                applicationContext,
                StringDecoder.decode(StringDecryptor.decrypt("")),
                R.layout.ot_lock_layout_locker_ad
            )
            nativeAdLoader.setCallback(adCallback)
            // The system service name is decoded at runtime and the result is cast to
            // WindowManager; the display width is read in pixels.
            val defaultDisplay = (applicationContext.getSystemService(StringDecoder.decode(StringDecryptor.decrypt(""))) as WindowManager).defaultDisplay
            val width = defaultDisplay.width

            // The pixel width goes through DimenUtils.pxToDp and is reduced by 30, and 0 is passed
            // as the height; if pxToDp returned 360, the requested width would be 330.
            nativeAdLoader.setSize(DimenUtils.pxToDp(applicationContext, width) - 30, 0)
            nativeAdLoader.load()

        }
    }

    /**
     * Returns false whatever the intent extra holds, so the extra read here does not change the
     * result.
     */
    override fun shouldRedirect(): Boolean {
        val loadIntent = intent
        if (loadIntent != null && loadIntent.getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("")), 0) == 1) {
        }
        return false
    }

    private fun findViews() {
        rootContent = findViewById(R.id.root_content)
        tvLocation = findViewById(R.id.tv_location)
        tvUpdateTime = findViewById(R.id.tv_update_time)
        imgWeather = findViewById(R.id.img_weather)
        tvWeatherDesc = findViewById(R.id.tv_weather_desc)
        tvTemperature = findViewById(R.id.tv_temperature)
        tvTemperMaxMin = findViewById(R.id.tv_temper_max_min)
        tvWind = findViewById(R.id.tv_wind)
        tvAir = findViewById(R.id.tv_air)
        tvSunriseSunset = findViewById(R.id.tv_sunrise_sunset)
        tvHumidity = findViewById(R.id.tv_humidity)
        tvPressure = findViewById(R.id.tv_pressure)
        tvUltraviolet = findViewById(R.id.tv_ultraviolet)
        hourRecyclerView = findViewById(R.id.hour_recyclerView)
        dayRecyclerView = findViewById(R.id.day_recyclerView)
        rlAdRoot = findViewById(R.id.rl_ad_root)
        adContainer = findViewById(R.id.ad_container)
    }

    private fun setupUI() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(FinishClickListener(this))
        findViewById<TextView>(R.id.ot_act_weather_add_city).setOnClickListener(AddCityClickListener(this))
        findViewById<LinearLayout>(R.id.home_we_day_forty_ll).setOnClickListener(FortyDayClickListener(this))
        // Sets the forty-day entry's label and icon once during setup; it is not re-run when
        // weather data arrives.
        updateForecastEntry()
    }

    private fun loadWeatherData() {
        // The stored city and district are passed on as they are; if either is empty,
        // loadWeatherByCity requests the bare base URL.
        val cachedCity: String = PrefsManager.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("")))
        val cachedDistrict: String = PrefsManager.getInstance().getString(StringDecoder.decode(StringDecryptor.decrypt("")))
        loadWeatherByCity(cachedCity, cachedDistrict)
    }

    /**
     * Shows the progress view and requests weather data, for the given city and district
     * when both are set; the pair is saved once a valid result arrives.
     */
    fun loadWeatherByCity(city: String?, district: String?) {
        findViewById<RelativeLayout>(R.id.progress_weather).visibility = View.VISIBLE
        var url = ApiConfig.WEATHER_URL
        // Both values must be non-empty to add the location; for example, a set city with an empty
        // district still requests ApiConfig.WEATHER_URL unchanged.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
            url = url + StringDecoder.decode(StringDecryptor.decrypt("")) + city + StringDecoder.decode(StringDecryptor.decrypt("")) + district
        }

        // Passes null parameters and the DataBean class token, so onSuccess receives the parsed
        // body as an untyped value.
        NetworkClient.getInstance().request(url, null, object : CallbackHandler {
            override fun onSuccess(data: Any?) {
                // A null result is allowed; a non-null value of another type would throw
                // ClassCastException here, before the progress view is hidden.
                val dataBean = data as WeatherListBean.DataBean?
                weatherData = dataBean
                findViewById<RelativeLayout>(R.id.progress_weather).visibility = View.GONE

                // The pair is saved only when inner data is present and both names are non-empty,
                // so an empty result never overwrites the saved location.
                if (dataBean?.getData() == null) {
                    Logger.log(StringDecoder.decode(StringDecryptor.decrypt("")))
                } else if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
                    PrefsManager.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("")), city)
                    PrefsManager.getInstance().putString(StringDecoder.decode(StringDecryptor.decrypt("")), district)
                }
                if (dataBean?.getData() != null) {
                    shownCity = city
                    shownDistrict = district
                }

                // The content becomes visible whenever the body is non-null, even if its inner
                // data is null and nothing below gets bound.
                if (dataBean != null) {
                    rootContent.visibility = View.VISIBLE
                    // Wraps the body in a fresh WeatherListBean because bindDayWeather reads the
                    // city and update time through getData().
                    val weatherListBean = WeatherListBean()
                    weatherListBean.setData(dataBean)
                    try {
                        val innerData = weatherListBean.getData()
                        if (innerData != null) {
                            val dayList = innerData.getData()
                            if (dayList != null) {
                                // The first entry is treated as today; an empty list throws here,
                                // and the catch below leaves the header and both lists unbound.
                                val daily: WeatherListBean.DataBean.SingleDayWeatherInfoBean = dayList[0]
                                bindDayWeather(weatherListBean, daily)
                                val hourList: List<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean> = daily.getHours()
                                val hourAdapter = HourForecastAdapter(this@WTRA, hourList)
                                val layoutManager = LinearLayoutManager(this@WTRA, LinearLayoutManager.HORIZONTAL, false)
                                hourRecyclerView.layoutManager = layoutManager
                                hourRecyclerView.adapter = hourAdapter
                            }
                        }

                        // Returns from onSuccess when there is no day list; otherwise the daily
                        // list shows every entry, including the one already shown in the header.
                        val dayListFull = innerData?.getData() ?: return
                        val dayAdapter = DayForecastAdapter(this@WTRA, dayListFull)
                        val dayLayout = LinearLayoutManager(this@WTRA, LinearLayoutManager.VERTICAL, false)
                        dayRecyclerView.layoutManager = dayLayout
                        dayRecyclerView.adapter = dayAdapter
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        AppLog.e(StringDecoder.decode(StringDecryptor.decrypt(""))+exception.message)
                    }
                }
            }

            // Only hides the progress view and logs; rootContent visibility and weatherData keep
            // their earlier state.
            override fun onFailure(weatherException: LoadException) {
                findViewById<RelativeLayout>(R.id.progress_weather).visibility = View.GONE
                AppLog.i(StringDecoder.decode(StringDecryptor.decrypt(""))+weatherException)
                Logger.log(StringDecoder.decode(StringDecryptor.decrypt("")))
            }
        }, WeatherListBean.DataBean::class.java)
    }

    @SuppressLint("")
    private fun updateForecastEntry() {
        // FlagHelper.orDefault is given false as the default for the comparison of the current
        // user setting with a decoded value.
        val matchesSetting = FlagHelper.orDefault(UserSettings.getCurrent() == StringDecoder.decode(StringDecryptor.decrypt("")), false)
        // The icon is shown with one label only when ads are enabled and the setting does not
        // match; otherwise the other label is set and the icon is hidden.
        if (PrefKeys.isEnabled() && !matchesSetting) {
            findViewById<ImageView>(R.id.home_we_day_forty_iv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.home_we_day_forty_tv).text = StringDecoder.decode(StringDecryptor.decrypt(""))
        } else {
            findViewById<TextView>(R.id.home_we_day_forty_tv).text = StringDecoder.decode(StringDecryptor.decrypt(""))
            findViewById<ImageView>(R.id.home_we_day_forty_iv).visibility = View.GONE
        }
    }

    @SuppressLint("")
    private fun bindDayWeather(weatherListBean: WeatherListBean, daily: WeatherListBean.DataBean.SingleDayWeatherInfoBean) {
        tvLocation.text = weatherListBean.getData()!!.getCity()
        // Splits the update time on a space and keeps the second token, so a value like "day
        // 08:30" shows "08:30"; a value with no space throws IndexOutOfBoundsException, which the
        // caller catches.
        tvUpdateTime.text = StringDecoder.decode(StringDecryptor.decrypt("")) + weatherListBean.getData()!!.getUpdate_time().split(" ")[1]
        tvTemperature.text = daily.getTem()
        tvTemperMaxMin.text = daily.getTem1() + StringDecoder.decode(StringDecryptor.decrypt("")) + daily.getTem2() + StringDecoder.decode(StringDecryptor.decrypt(""))
        val airLevel = daily.getAir_level()
        // An air level of length 0 or 1 gets a decoded prefix; longer values are shown unchanged.
        tvAir.text = if (airLevel.length > 1) airLevel else StringDecoder.decode(StringDecryptor.decrypt("")) + airLevel
        imgWeather.setImageResource(LockWeatherView.getWeatherIconRes(daily.getWea_img()!!))
        tvWeatherDesc.text = daily.getWea()

        // Uses the first match of the decoded pattern within the wind speed text, or the whole
        // text when nothing matches, and then appends a decoded suffix.
        val matcher = Pattern.compile(StringDecoder.decode(StringDecryptor.decrypt(""))).matcher(daily.getWin_speed())
        val windSpeed = (if (matcher.find()) matcher.group() else daily.getWin_speed()) + StringDecoder.decode(StringDecryptor.decrypt(""))
        // Picks the first wind entry in the morning and the second in the afternoon, by the device
        // clock, so the wind list needs at least two items after noon.
        val windDesc = if (GregorianCalendar().get(Calendar.AM_PM) == Calendar.AM) {
            daily.getWin()[0] + StringDecoder.decode(StringDecryptor.decrypt("")) + windSpeed
        } else {
            daily.getWin()[1] + StringDecoder.decode(StringDecryptor.decrypt("")) + windSpeed
        }
        tvWind.text = windDesc
        tvSunriseSunset.text = daily.getSunrise() + StringDecoder.decode(StringDecryptor.decrypt("")) + daily.getSunset()
        tvHumidity.text = daily.getHumidity()
        tvPressure.text = daily.getPressure() + StringDecoder.decode(StringDecryptor.decrypt(""))
        // Shows the level of the first index entry; an empty index list throws, and
        // loadWeatherByCity's catch handles it after the earlier fields are set.
        tvUltraviolet.text = daily.getIndex()[0].getLevel()
    }

    companion object
}
