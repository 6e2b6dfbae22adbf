/*
 * Shows the life-advice index entries from the latest cached weather in a two-column grid. It also
 * hides or shows a red-package view depending on the mode. loadLifeAdvice takes the first day's
 * index list from HomeFragment.getLatest, gives each entry an icon through getLifeIconRes, and
 * installs a fresh LifeAdviceAdapter. The list is reloaded on registration, on every resume, and
 * when an EventBus message of type 80036 arrives. The subscription is made in registerAndRefresh
 * and removed in onDestroyView.
 */
package com.gd.weather.modules.main.fragment

import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.common.LifeAdvicePresenter
import com.common.LifeAdviceView
import com.lorveno.loader.Logger2
import com.lorveno.loader.StringDecryptor
import com.lorveno.loader.StringTable
import com.lorveno.loader.TypedValue2
import com.gd.useful.weather.R
import com.gd.weather.bean.WeatherListBean
import com.gd.weather.modules.main.adapter.LifeAdviceAdapter
import com.gd.weather.mvpbase.BaseFragment
import kotlinx.android.synthetic.main.layout_fragment_super_speed.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*************************************************************************************
 * 描    述: 生活建议
 *************************************************************************************/
class LifeAdviceFragment : BaseFragment<LifeAdvicePresenter>(), LifeAdviceView, View.OnClickListener {

    override fun createPresenter() = LifeAdvicePresenter()

    override fun getLayoutId() = R.layout.layout_fragment_super_speed

    override fun registerAndRefresh() {
        // EventBus rejects a second registration of the same subscriber, so this call must stay
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        loadLifeAdvice()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onResume() {
        super.onResume()
        // The red-package view's resume and destroy calls follow this fragment's lifecycle.
        life_advice_red_package.resume()
        loadLifeAdvice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        life_advice_red_package.destroy()
        EventBus.getDefault().unregister(this)
    }

    fun loadLifeAdvice() {
        // With no cached data the grid is left as it was, but the visibility check below still
        // runs.
        val dataBean = HomeFragment.getLatest()
        if (dataBean != null) {
            // Needs data to hold at least one day; only the first day's index is shown.
            val list = dataBean.data[0].getIndex()

            list.forEach {
                // Icon ids are written into the shared beans themselves before the adapter reads
                // them.
                it.setImageId(getLifeIconRes(it))
            }

            // Each call builds a new adapter and layout manager, replacing the previous ones.
            val adapter = LifeAdviceAdapter(list)
            val layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
            life_frag_rlv.layoutManager = layoutManager
            life_frag_rlv.adapter = adapter
        }

        if (StringTable.isAltMode()) {
            life_advice_red_package.visibility = View.GONE
        } else {
            life_advice_red_package.visibility = View.VISIBLE
        }
    }


    fun getLifeIconRes(bean: WeatherListBean.DataBean.SingleDayWeatherInfoBean.IndexBean): Int {
        // Titles that match no branch keep this default icon.
        var resId = R.mipmap.life_frag_ziwaixian
        // Branches are compared in order and the first equal title wins.
        when (bean.title) {
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_clothes
            }
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_ziwaixian
            }
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_fat
            }
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_car
            }
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_xietang
            }
            StringDecryptor.decrypt("") -> {
                resId = R.mipmap.life_frag_air
                // This branch also rewrites the bean's title, so the grid shows the replaced text.
                bean.title = StringDecryptor.decrypt("")
            }
        }
        return resId
    }


    /**
     * Delivered on the main thread, so reloading the views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(map: TypedValue2<WeatherListBean.DataBean>) {
        Logger2.log(StringDecryptor.decrypt("") + map)
        // Only type 80036 triggers a reload; any other type is only logged.
        when (map.type) {
            80036 -> {
                loadLifeAdvice()
            }
        }
    }


}
