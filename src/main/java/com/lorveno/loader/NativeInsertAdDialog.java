/*
 * Shows a TTNativeAd inside a dialog that cannot be cancelled. The constructor inflates the layout
 * and sizes the ad image from the screen width. show() then loads the ad logo, wires the close and
 * dislike listeners, and registers the root view for ad interaction. Last, it loads the first
 * valid ad image into an AdImageTarget. If the logo cannot be rendered, it reports RENDER_FAILED
 * to the callback and stops before any listener is wired.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.free.module.ad.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Random;

public class NativeInsertAdDialog extends BaseInsertAd {

    public Activity activity;
    public RequestManager glide;
    public AdNodeLoader.LoadCallback callback;

    public ImageView adImage;
    public ImageView closeIcon;
    public Dialog dialog;
    public TextView dislikeText;
    public TTNativeAd nativeAd;
    public int delayBound = 12333;
    public ViewGroup root;
    /** Custom dialog layout; 0 uses the default layout. */
    public static int layoutResId;

    public NativeInsertAdDialog(Context context, TTNativeAd nativeAd, AdNodeLoader.LoadCallback callback) {
        this.nativeAd = nativeAd;
        this.callback = callback;
        initView(context);
    }

    public final void initView(Context context) {
        // The dialog is owned by the top activity, not by the passed context. Glide is bound to
        // the passed context.
        activity = AppContext.getTopActivity();
        glide = Glide.with(context);
        dialog = new Dialog(activity, R.style.toutiao_native_insert_dialog);
        // Back presses do not dismiss the dialog, so closing depends on the listeners wired in
        // show().
        dialog.setCancelable(false);
        // A custom layout must still contain every view id looked up below. adImage is
        // dereferenced immediately, so a missing image view throws.
        if (layoutResId == 0) {
            dialog.setContentView(R.layout.ad_native_insert_ad_layout);
        } else {
            dialog.setContentView(layoutResId);
        }
        root = dialog.findViewById(R.id.nad_native_insert_ad_root);
        adImage = dialog.findViewById(R.id.nad_native_insert_ad_img);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Worked example: a width of 1080 px allows the image up to 1080 px wide, with a square
        // minimum of 360 by 360. Null metrics give zero for both.
        int phoneWidth = metrics != null ? metrics.widthPixels : 0;
        int imageWidth = phoneWidth / 3;
        adImage.setMaxWidth(phoneWidth);
        adImage.setMinimumWidth(imageWidth);
        adImage.setMinimumHeight(imageWidth);
        closeIcon = dialog.findViewById(R.id.nad_native_insert_close_icon_img);
        dislikeText = dialog.findViewById(R.id.nad_native_insert_dislike_text);
    }

    @Override
    public void show() {
        Logger2.log(MessageDecoder.decrypt(StringDecoder.decrypt("")));
        ImageView logoIv = dialog.findViewById(R.id.nad_native_insert_ad_logo);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // The logo bitmap is compressed to a quality-100 PNG in memory so Glide can load it
            // from a byte array. Any exception here, including a null logo, goes to the error path
            // below.
            nativeAd.getAdLogo().compress(Bitmap.CompressFormat.PNG, 100, output);
            glide.asBitmap().load(output.toByteArray()).into(logoIv);
        } catch (Exception e) {
            ((AdLoadListener) callback).onLoadResult(new AdError3(null, AdType.NATIVE_INSERT, AdErrorCode.RENDER_FAILED, e.getMessage()));
            return;
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                randomDelay();
                e.printStackTrace();
            }
        }
        closeIcon.setOnClickListener(new CloseClickListener(this));
        // dislike may be null. The click listener still receives it, and only the callback setup
        // is skipped.
        final TTAdDislike dislike = nativeAd.getDislikeDialog(activity);
        if (dislike != null) {
            dislike.setDislikeInteractionCallback(new DislikeCallback(this));
        }
        dislikeText.setOnClickListener(new DislikeClickListener(this, dislike));

        Logger2.log(MessageDecoder.decrypt(StringDecoder.decrypt("")));
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(adImage);
        ArrayList<View> creativeViews = new ArrayList<>();
        creativeViews.add(adImage);
        // adImage serves as both the click view and the creative view, and dislikeText is passed
        // as the dislike view.
        nativeAd.registerViewForInteraction(root, clickViews, creativeViews, dislikeText, new InsertAdInteractionListener(this));

        Logger2.log(MessageDecoder.decrypt(StringDecoder.decrypt("")));
        // Only the first image is used. If the list is empty or that image is invalid, no image
        // load starts.
        if (nativeAd.getImageList() != null && !nativeAd.getImageList().isEmpty()) {
            TTImage ttImage = nativeAd.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                Logger2.log(MessageDecoder.decrypt(StringDecoder.decrypt("")) + ttImage.getImageUrl());
                glide.load(ttImage.getImageUrl()).into(new AdImageTarget(this, adImage));
            }
        }
    }

    /**
     * Draws a bound in [0, delayBound). A draw above 10 gives 111 to 221, and anything else gives
     * 0 to 1111. With the default 12333, almost every call lands in the 111 to 221 range. A
     * delayBound of zero or less makes nextInt throw.
     */
    public long randomDelay() {
        Random random = new Random();
        int bound = random.nextInt(delayBound);
        int delay;
        if (bound > 10) {
            delay = random.nextInt(111) + 111;
        } else {
            delay = random.nextInt(1112);
        }
        return delay;
    }

}
