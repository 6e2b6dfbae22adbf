package com.lorveno.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.gd.useful.weather.R;

import java.util.ArrayList;
import java.util.List;

public class JunkItem extends BaseItem {
    public String name;
    public List<String> paths = new ArrayList<>();
    public long size = 0;

    public void setSize(long size) {
        this.size = size;
    }

    public JunkItem(Context context, String name, String path) {
        this.type = ItemType.JUNK;
        this.context = context;
        this.name = name;
        if (path != null) {
            paths.add(path);
            extraSize += FileUtils.sizeOf(path);
        }
        this.setRemovable(isRemovable());
    }

    public synchronized void addPath(String path) {
        paths.add(path);
        extraSize += FileUtils.sizeOf(path);
    }

    public List<String> getPaths() {
        return paths;
    }

    @Override
    public synchronized void delete() {
        for (String p : paths) {
            FileRemover.remove(p);
        }
    }

    @Override
    public synchronized String getFirstPath() {
        if (paths.size() > 0) {
            return paths.get(0);
        }
        return "";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.cl_junkfileicon);
    }

    @Override
    public synchronized long getTotalSize() {
        return (long) (count * (size + extraSize));
    }

    @Override
    public Drawable getDrawable() {
        return context.getResources().getDrawable(R.drawable.cl_junkfileicon);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }
}
