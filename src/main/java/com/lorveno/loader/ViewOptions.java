/*
 * Holds display settings for a window-like container as public mutable fields with defaults.
 * Fraction fields are annotated for the range 0 to 1 and color fields as ARGB ints. clone relies
 * on Object.clone, so it copies each field's value. Primitive settings become independent in the
 * copy, but anchorView, shadowView, shadowDrawer, shadowParams and the childOffsets map are the
 * same objects in the original and the copy.
 */
package com.lorveno.loader;

import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 窗口外部配置类。
 *
 */
public class ViewOptions implements Cloneable {

    /**
     * 阴影大小百分比。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float shadowRatio = 0;

    /**
     * 是否裁剪成圆型
     */
    public boolean clipToOutline = false;

    /**
     * 是否需要显示动画
     */
    public boolean animated = false;

    /**
     * 圆角半径百分比。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float cornerRatio = 0;

    /**
     * 图片缩放方式。
     * */
    public ScaleMode scaleType = ScaleMode.DEFAULT;

    /**
     * 起始颜色值。
     * [0, 0xFFFFFFFF]
     */
    public @ColorInt int startColor = 0x00000000;

    /**
     * 起始颜色透明值。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float startAlpha = 0;

    /**
     * 结束颜色透明值。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float endAlpha = 0;

    /**
     * 外部容器视图。
     */
    public View anchorView;

    /**
     * 是否设置 outside touch 事件。
     */
    public boolean dismissOnTouch = false;

    /**
     * 是否可响应 back key 事件。
     */
    public boolean cancelable = false;

    /**
     * 是否可拖动。
     */
    public boolean draggable = false;

    /**
     * 渲染层的参照窗口视图
     */
    public View shadowView;

    /**
     * 容器主色调。
     * [0x00000000, 0xFFFFFFFF]
     */
    public @ColorInt int tintColor = 0xFF000000;

    /**
     * 默认容器边框颜色。
     * [0x00000000, 0xFFFFFFFF]
     */
    public int borderColor = 0xFF000000;

    /**
     * 是否进行容器可见状态切换。
     */
    public boolean visible = false;

    /**
     * 窗口锚点。
     */
    public AnchorPosition anchorPosition;

    /**
     * 容器内容出现时的灰度。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float elevation = 0;

    /**
     * 容器内容背景填充颜色。
     */
    public @ColorInt int fillColor;

    /**
     * 容器强调色。
     */
    public @ColorInt int accentColor;

    /**
     * 容器内容消失时的灰度。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float dimAmount = 0;

    /**
     * 容器是否可交互。
     */
    public boolean enabled = true;

    /**
     * 阴影绘制器。
     */
    public ShadowDrawer shadowDrawer;

    /**
     * 阴影配置信息。
     */
    public ShadowParams shadowParams;

    /**
     * 容器高亮颜色。
     * [0x00000000, 0xFFFFFFFF]
     */
    public @ColorInt int highlightColor = 0xFF000000;

    /**
     * 容器焦点颜色。
     * [0x00000000, 0xFFFFFFFF]
     */
    public @ColorInt int focusColor = 0xFF000000;

    /**
     * 等级偏移表。
     */
    public Map<View, Map<Integer, Integer>> childOffsets = new HashMap<>();

    /**
     * 容器垂直方向偏移。
     * [0.0f, 1.0f]
     */
    public @FloatRange(from = 0, to = 1) float translationY = 0;


    /**
     * 窗口翻转。
     */
    public boolean flipped = false;

    /**
     * 是否自动聚焦对应容器。
     */
    public boolean autoFocus = true;

    /**
     * 是否设置有阴影效果。
     */
    public boolean hasShadow = false;

    /**
     * 是否锁定窗口交互。
     */
    public boolean locked = false;

    /**
     * 圆角半径。默认值为 18
     */
    public int cornerDp = 18;

    /**
     * 是否淡入显示。默认为真。
     */
    public boolean fadeIn = true;

    /**
     * 是否进行容器边缘吸附。默认为真。
     */
    public boolean snapToEdge = true;

    /**
     * 是否进行容器滑动。默认为真。
     */
    public boolean scrollable = true;

    public boolean wrapContent = true;

    @Override
    public ViewOptions clone() {
        ViewOptions options = null;
        try {
            // Object.clone succeeds because the class implements Cloneable. The copy is shallow,
            // so changing an entry of childOffsets through either object shows up in both; callers
            // needing separate maps must replace the field on the copy.
            options = (ViewOptions) super.clone();
        } catch (CloneNotSupportedException e) {

        }
        // Null is returned only if super.clone threw.
        return options;
    }
}
