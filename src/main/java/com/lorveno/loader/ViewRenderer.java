package com.lorveno.loader;

import android.graphics.Canvas;
import android.view.View;

/**
 * View 渲染类。基于 {@link View} 的渲染类，提供普通渲染和叠层渲染两种准备方式。
 */
public final class ViewRenderer {

    /**
     * 渲染策略。
     */
    public Event strategy;

    /**
     * 内部渲染器。
     */
    public Renderer renderer;

    public FrameBuffer buffer;

    public boolean drawn = false;

    /**
     * 创建渲染器。创建的时候会使用默认的渲染策略，同时为内部渲染器指定缓冲。
     * @param view  调用该类显示的 View 对象。
     */
    public ViewRenderer(View view) {
        if (strategy == null){
            strategy = new DefaultStrategy();
        }
        if (renderer == null) {
            renderer = new Renderer(view.getContext(), (RenderTarget) view);
        }
        if (buffer == null) {
            buffer = new FrameBuffer(view.getContext());
        }

        renderer.setBuffer(buffer);
    }

    /**
     * 设置当前渲染策略对象。传入空值时保持当前策略。
     *
     * 注意：该接口需要在 {@link ViewRenderer#prepare(Canvas)} 或 {@link ViewRenderer#prepareWithLayer(Canvas, int)} 接口调用之前调用。
     * @param renderStrategy    渲染策略实现对象。
     */
    public void setStrategy(Event renderStrategy) {
        if (renderStrategy != null) {
            this.strategy = renderStrategy;
        }
    }

    /**
     * 释放渲染器。
     */
    public void release() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        if (buffer != null) {
            buffer.release();
        }
    }

    /**
     * 刷新渲染器。
     */
    public void refresh() {
        renderer.refresh();
    }

    /**
     * 设置指定类型的渲染层。
     * @param layerType 层类型标识。
     * @param layer     具体的层实现类。
     */
    public void setLayer(int layerType, Layer layer) {
        renderer.setLayer(layerType, layer);
    }


    /**
     * 准备渲染管理，使用普通渲染模式。仅在首次调用时生效。
     * @param canvas    View 渲染时，外部传递下来的 Canvas 对象，用于获取宽高。
     */
    public void prepare(Canvas canvas) {
        if (!drawn) {
            strategy.setWidth(canvas.getWidth());

            renderer.setStrategy(strategy);

            renderer.setSize(canvas.getWidth(), canvas.getHeight());

            // 防止 onDraw 函数体重复调用时，准备函数被重复执行
            drawn = true;
        }
    }

    public boolean isDrawn() {
        return drawn;
    }

    /**
     * 准备渲染管理，使用叠层渲染模式。仅在首次调用时生效。
     * @param canvas    View 渲染时，外部传递下来的 Canvas 对象，用于获取宽高。
     * @param index     渲染的层级。
     */
    public void prepareWithLayer(Canvas canvas, int index) {
        if (!drawn) {
            strategy.setWidth(canvas.getWidth());

            renderer.setStrategy(strategy);

            renderer.setSize(canvas.getWidth(), canvas.getHeight(), index);

            // 防止 onDraw 函数体重复调用时，准备函数被重复执行
            drawn = true;
        }
    }

    /**
     * 渲染调度方法。将绘制交给内部渲染器。
     * @param canvas    View 渲染时的 Canvas 对象。
     */
    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }

}
