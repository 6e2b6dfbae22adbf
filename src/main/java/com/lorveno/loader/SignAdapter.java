/*
 * RecyclerView adapter over a raw list whose view types and holders come from a ViewHolderFactory;
 * each holder binds its own item, its position and the adapter itself. The factory must be set
 * before the list is laid out, since type lookup and holder creation call it directly.
 */
package com.lorveno.loader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

    public List items;
    public ViewHolderFactory viewFactory;

    public SignAdapter(List items) {
        this.items = items;
    }

    public void setViewFactory(ViewHolderFactory factory) {
        this.viewFactory = factory;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewFactory.getViewType(items.get(position));
    }

    public void setItems(List items) {
        this.items = items;
        // Replacing the list redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewFactory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        holder.bind(items.get(position), position, this);
    }


}
