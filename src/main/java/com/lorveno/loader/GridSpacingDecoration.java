package com.lorveno.loader;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view); // 获取view 在adapter中的位置。
        int column = position % 3; // view 所在的列

        if (column == 0) {
            outRect.right = DensityUtil.dpToPx(view.getContext(), 4f);
            outRect.left = DensityUtil.dpToPx(view.getContext(), 8f);
        } else if (column == 1) {
            outRect.left = DensityUtil.dpToPx(view.getContext(), 4f);
            outRect.right = DensityUtil.dpToPx(view.getContext(), 4f);
        } else if (column == 2) {
            outRect.left = DensityUtil.dpToPx(view.getContext(), 4f);
            outRect.right = DensityUtil.dpToPx(view.getContext(), 8f);
        }

        int row = position / 3; //view 所在的行
        if (row == 0) {
            outRect.top = DensityUtil.dpToPx(view.getContext(), 10f);
            outRect.bottom = DensityUtil.dpToPx(view.getContext(), 5f);
        } else if (row == 1) {
            outRect.top = DensityUtil.dpToPx(view.getContext(), 5f);
            outRect.bottom = DensityUtil.dpToPx(view.getContext(), 5f);
        } else if (row == 2) {
            outRect.top = DensityUtil.dpToPx(view.getContext(), 5f);
            outRect.bottom = DensityUtil.dpToPx(view.getContext(), 5f);
        }
    }
}
