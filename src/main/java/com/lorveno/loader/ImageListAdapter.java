/*
 * Shows IconItem drawables in a RecyclerView, one ImageView per row, inflated from the icon
 * layout. setItems copies the given list into the adapter's own list and redraws every row. Each
 * holder looks up its ImageView once on creation, and each bind sets that view from the item's
 * drawable.
 */
package com.lorveno.loader;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gd.useful.weather.R;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.IconViewHolder> {

    public ArrayList<IconItem> items = new ArrayList<>();

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virus_scan_icon_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the content with a copy of the given list and redraws all rows; a null list throws
     * after the old items are already cleared.
     */
    public void setItems(ArrayList<IconItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public IconViewHolder(View view) {
            super(view);
            bindIconView(view);
        }

        /**
         * The lookup runs once in the constructor, so bindItem does not search the view tree on
         * each bind.
         */
        public final void bindIconView(View view) {
            icon = view.findViewById(R.id.image_virus_icon);
        }

        public void bindItem(IconItem iconItem) {
            icon.setImageDrawable(iconItem.getDrawable());
        }
    }
}
