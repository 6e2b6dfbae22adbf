/*
 * Native ad node that draws itself into a container through its renderer and template, then
 * records the impression. renderInto reports an event and returns false when the renderer,
 * template or created view is missing. On success it moves the view into the container, makes the
 * container visible, bumps the per-slot frequency count and a daily counter keyed by placement and
 * slot, and reports again. The ad listener is stored on the renderer, so setting or reading it has
 * no effect without a renderer.
 */
package com.lorveno.loader;

import android.view.View;
import android.view.ViewGroup;

import mobi.android.nadq.AdNode;

/**
 * 可渲染到容器中的原生广告节点
 */
public class NativeCachedAd extends AdNode {
    public AdViewRenderer renderer;
    public AdTemplate template;

    public NativeCachedAd() {
        super();
    }

    public NativeCachedAd(String placementId, String sdkName, AdType adType,
                          String adId, AdViewRenderer renderer, AdTemplate template,String title) {
        super(placementId, sdkName, adType, adId);
        this.renderer = renderer;
        this.template = template;
    }

    // 向视图渲染当前广告
    public boolean renderInto(ViewGroup container) {
        AdLoadTask task = getAdListener();
        // The slot config comes from the renderer's listener; with no listener, slot is null and
        // the counting step below is skipped.
        AdRequest slot = (task == null) ? null : task.slotConfig;
        if (renderer == null || template == null) {
            EventReporter2.reportEventSimpleCallback(this.placementId, StringCipher.decrypt(StringDecryptor.decrypt("")), this.source.name, getSourceTag(), slot);
            return false;
        }
        View rendered = this.renderer.createView(container, template);
        if (rendered == null) {
            EventReporter2.reportEventSimpleCallback(this.placementId, StringCipher.decrypt(StringDecryptor.decrypt("")), this.source.name, getSourceTag(), slot);
            return false;
        }
        // Detaching from any previous parent is required, since addView throws if the view already
        // has one.
        ViewGroup parent = (ViewGroup) rendered.getParent();
        if (parent != null) {
            parent.removeView(rendered);
        }
        container.setVisibility(View.VISIBLE);
        container.addView(rendered);
        // Counters change only when a slot config exists; without one the render still succeeds
        // and returns true.
        if (slot != null) {
            FrequencyLimiter.getInstance()
                    .incrementCount(this.getPlacementId(), slot.slotId);
            final String k = FrequencyLimiter.dailyCountPrefix + StringCipher.decrypt(StringDecryptor.decrypt("")) + this.getPlacementId() + StringCipher.decrypt(StringDecryptor.decrypt("")) + slot.slotId;
            // Reads the stored count with a default of 0 and writes it back plus one, so the first
            // impression stores 1.
            AdCounter.set(k, AdCounter.get(k, 0) + 1);
        }
        EventReporter2.reportEventSimpleCallback(this.placementId, StringCipher.decrypt(StringDecryptor.decrypt("")), this.source.name, getSourceTag(), slot);
        return true;
    }

    // 由渲染器提供
    @Override
    public int getWeight() {
        // Requires a renderer; the weight is taken from it.
        return renderer.getWeight();
    }

    public void setAdListener(AdLoadTask task) {
        if (renderer == null) {
            return;
        }
        // Passing null releases the renderer before its listener is cleared.
        if (task == null) {
            renderer.release();
        }
        renderer.listener = task;
    }

    public AdLoadTask getAdListener() {
        if (renderer == null) {
            return null;
        }
        return renderer.listener;
    }
}
