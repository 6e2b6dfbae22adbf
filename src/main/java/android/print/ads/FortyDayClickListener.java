/*
 * Requests the forty-day forecast for the city and district the WTRA activity shows, then lists
 * the days in a dialog. The request goes through NetworkClient with FortyDayInfoBean as the result
 * type. The callback either builds a RecyclerView backed by WeatherFortyItemAdapter or logs under
 * the WTRA tag. Nothing is kept between clicks, so each click sends a fresh request.
 */
package android.print.ads;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gd.weather.bean.FortyDayInfoBean;
import com.gd.weather.modules.main.adapter.WeatherFortyItemAdapter;
import com.lorveno.ApiConfig;
import com.lorveno.LoadException;
import com.lorveno.NetworkClient;
import com.lorveno.loader.AppLogger;
import com.lorveno.loader.CallbackHandler;
import com.lorveno.loader.StringDecryptor;
import com.taldera.otk.fuct.act.WTRA;

import java.util.ArrayList;

/** The weather screen's 40-day entry: fetches the shown city's forty-day forecast and lists it in a dialog. */
public class FortyDayClickListener implements View.OnClickListener {
    public final WTRA activity;

    public FortyDayClickListener(WTRA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String city = activity.getShownCity();
        String district = activity.getShownDistrict();
        String url = ApiConfig.FORTY_DAY_URL;
        // The city and district are appended only when both are non-empty; otherwise the bare
        // FORTY_DAY_URL is requested.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(district)) {
            url = url + StringDecoder.decode(StringDecryptor.decrypt("")) + city + StringDecoder.decode(StringDecryptor.decrypt("")) + district;
        }
        NetworkClient.getInstance().request(url, null, new CallbackHandler() {
            @Override
            public void onSuccess(Object result) {
                FortyDayInfoBean forty = (FortyDayInfoBean) result;
                // A null body or a missing result list only logs, so no empty dialog appears.
                if (forty == null || forty.getResult() == null) {
                    AppLogger.log("WTRA", "no forty-day forecast");
                    return;
                }
                RecyclerView list = new RecyclerView(activity);
                list.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter gets its own ArrayList copy of the result list.
                list.setAdapter(new WeatherFortyItemAdapter(new ArrayList<>(forty.getResult())));
                new AlertDialog.Builder(activity).setView(list).show();
            }

            @Override
            public void onFailure(LoadException e) {
                // A failure is only logged, so the user sees no dialog and no message.
                AppLogger.log("WTRA", String.valueOf(e));
            }
        }, FortyDayInfoBean.class);
    }
}
