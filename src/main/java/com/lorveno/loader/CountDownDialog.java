package com.lorveno.loader;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gd.coin.R;

public class CountDownDialog extends Dialog {
    public RelativeLayout countDownRoot;
    public RelativeLayout adContainer;
    public ImageView closeButton;
    public TextView countDownText;
    public int secondsLeft = 3;
    /**
     * 再来一次 点击回调
     */
    public OnAgainClickListener listener;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            secondsLeft--;
            if (secondsLeft == 0) {
                // 倒计时结束，显示关闭按钮
                countDownRoot.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
            } else {
                countDownText.setText(String.valueOf(secondsLeft));
                handler.sendEmptyMessageDelayed(1, 1300);
            }
        }
    };

    public CountDownDialog(@NonNull Context context) {
        super(context);
        initView(context);
        loadAds();
    }

    public static CountDownDialog create(Context context) {
        CountDownDialog dialog = new CountDownDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showFullscreen();
        return dialog;
    }

    /**
     * 加载两个广告，并在广告加载成功后展示。
     */
    public final void loadAds() {
        AdLoader3.loadAd(getContext(), DensityUtil.getDimenPx(DimenIds.screenWidth) - 24, -1,
                AdPlacementIds.getId(""), new AdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull LoadedAd loadedAd) {
                        adContainer.setVisibility(View.VISIBLE);
                        loadedAd.renderInto(adContainer);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(@NonNull String reason) {

                    }
                });
        AdLoader3.loadAd(getContext(), DensityUtil.getDimenPx(DimenIds.screenWidth) - 24, -1,
                AdPlacementIds.getId(""), new AdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull LoadedAd loadedAd) {
                        adContainer.setVisibility(View.VISIBLE);
                        loadedAd.renderInto(adContainer);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(@NonNull String reason) {

                    }
                });
    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ot_n_dialog_layout_task_acquire_success, null);
        countDownRoot = view.findViewById(R.id.voice_dialog_task_acquire_count_down_root);
        adContainer = view.findViewById(R.id.voice_dialog_task_ad_container_rl);
        closeButton = view.findViewById(R.id.voice_dialog_task_acquire_close);
        countDownText = view.findViewById(R.id.voice_dialog_task_acquire_count_down_tv);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.voice_dialog_lucky_cat_again_btn).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgainClick();
            }
        });
        setContentView(view);
        // 2秒后开始倒计时
        handler.sendEmptyMessageDelayed(1, 2000);
    }

    public final void showFullscreen() {
        show();

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public interface OnAgainClickListener {
        void onAgainClick();
    }
}
