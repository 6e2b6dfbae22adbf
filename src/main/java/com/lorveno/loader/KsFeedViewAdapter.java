package com.lorveno.loader;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;

import java.util.Random;

public class KsFeedViewAdapter extends AdViewRenderer {
    public KsFeedAd feedAd;
    public AdSourceLoader.AdCallback listener;
    public View view;

    public KsFeedViewAdapter(KsFeedAd feedAd, AdSourceLoader.AdCallback listener) {
        this.feedAd = feedAd;
        this.listener = listener;
        if(feedAd == null){
            computeDelay();
        }
    }


    public int delayBound = 12333;
    @Override
    public long computeDelay() {
        Random r = new Random();
        int rand = r.nextInt(delayBound);
        if(rand > 10){
            return 111 + r.nextInt(111);
        }else{
            return  r.nextInt(1112);
        }
    }

    @Override
    public View render(final ViewGroup container, AdParams slot) {

        feedAd.setAdInteractionListener(new FeedAdInteractionListener() {
            @Override
            public void onAdClicked() {
                ((NativeAdController) listener).reportClick();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDislikeClicked() {
                // 不喜欢的操作处理
                try {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    View feedview = feedAd.getFeedView(container.getContext());
                    View tView;
                    ViewGroup tContainer;
                    if(view != null) {
                        tContainer = (ViewGroup) view.getParent();
                        tView = view;
                    }else{
                        tContainer = (ViewGroup) feedview.getParent();
                        tView = feedview;
                    }
                    tView.setVisibility(View.GONE);
                    tContainer.removeAllViews();
                    tContainer.setVisibility(View.GONE);
                    Logger2.log(StringDecoder.decrypt(StringDecryptor.decrypt("")) + feedview + StringDecoder.decrypt(StringDecryptor.decrypt("")) + tContainer);
                }catch (Exception e) {
                    Logger2.log(StringDecoder.decrypt(StringDecryptor.decrypt("")) + e.getMessage());
                    e.printStackTrace();
                }

            }
        });
        View feedView = feedAd.getFeedView(container.getContext());
        if (feedView != null && feedView.getParent() != null) {
            ViewGroup parent = (ViewGroup) feedView.getParent();
            if(parent.getChildCount() > 0){
                parent.removeAllViews();
            }
        }
        view = feedView;
        return feedView;


    }

}
