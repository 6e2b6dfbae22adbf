package com.lorveno.loader;

import android.content.Context;

public class AdLoader2 {

    public Context context;
    public String slotId;
    public AdLoadListener listener;

    public void load() {
        Context context = this.context;
        String slotId = this.slotId;
        AdLoadListener listener = this.listener;
        AdConfigManager2 adConfigManager2 = AdConfigManager2.getInstance();
        if (!adConfigManager2.isReady()) {
            CallQueue.queue.add(this);
            return;
        }
        if (listener == null) {
            listener = new DefaultAdLoadListener();
        }
        AdLoader.loadAdByKey(context, slotId, listener);
    }

    public AdLoader2(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }


    public Context getContext() {
        return context;
    }

    public interface AdLoadListener {

        void onAdLoaded();

        void onAdDataLoaded(AdData data);

        void onAdClicked();

        void onError(String error);

        void onAdClosed();
    }

}
