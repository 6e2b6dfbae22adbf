/*
 * Binds life indices to rows of the item_life_advice layout. Each holder looks up its icon, title
 * and level views once. Each bind copies one IndexBean's imageId, title and level into those
 * views.
 */
package com.gd.weather.modules.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.useful.weather.R;
import com.gd.weather.bean.WeatherListBean.DataBean.SingleDayWeatherInfoBean.IndexBean;

import java.util.List;

/** The life indices: icon, title and level. */
public class LifeAdviceAdapter extends RecyclerView.Adapter<LifeAdviceAdapter.Holder> {
    /**
     * Held by reference, not copied, so the item count follows the list as it currently is.
     */
    public final List<IndexBean> list;

    public LifeAdviceAdapter(List<IndexBean> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_life_advice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IndexBean bean = list.get(position);
        // imageId is a drawable resource id, passed as is.
        holder.icon.setImageResource(bean.getImageId());
        holder.title.setText(bean.getTitle());
        holder.level.setText(bean.getLevel());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView level;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_life_icon);
            title = view.findViewById(R.id.item_life_title);
            level = view.findViewById(R.id.item_life_level);
        }
    }
}
