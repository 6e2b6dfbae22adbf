/*
 * Shows a GuideView as an overlay window whose size and position come from the view itself, and
 * removes it again five seconds later. isAvailable checks the context, the window manager and,
 * when PermissionPolicy requires it, the overlay permission. It then adds the view and schedules
 * removal on the main looper. The context and the added view are both held through weak
 * references, so if either has been collected by the time removeOverlay runs, nothing is removed.
 * The listener given to the constructor is passed to each GuideView it creates.
 */
package com.lorveno.loader;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewParent;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import mobi.android.guide.GuideView;

public class GuideOverlay implements Toggleable2 {
    public WeakReference<Context> contextRef;
    public WeakReference<mobi.android.guide.GuideView> overlayView;
    public Guide.Listener listener;
    public GuideOverlay(Context context,@NonNull Guide.Listener onGuideClickListener) {
      this.contextRef = new WeakReference<>(context);
      listener=onGuideClickListener;
    }
    /**
     * Width and height come from the view. With TOP gravity, y is the screen height minus
     * getGuidView minus getGuideY. For example, a 1920 screen with values 300 and 100 gives
     * y=1520, so the window's bottom edge sits 100 px above the screen bottom.
     */
    public final WindowManager.LayoutParams createLayoutParams(Context context,mobi.android.guide.GuideView guideView) {
        int layoutFlag;
        layoutFlag = WindowTypeHelper.overlayType();
        int type = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -1, layoutFlag, type, PixelFormat.TRANSLUCENT);
        layoutParams.format = PixelFormat.RGBA_8888;
        // This assignment replaces the flags passed to the constructor. FLAG_NOT_FOCUSABLE
        // together with FLAG_NOT_TOUCH_MODAL lets key input and touches outside the view reach the
        // windows beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        layoutParams.width = guideView.getGuideWidth();
        layoutParams.height = guideView.getGuidView();
        layoutParams.y = ScreenUtil.getScreenHeight(context) - guideView.getGuidView() - guideView.getGuideY();
        return layoutParams;
    }

    public boolean removeOverlay() {
        if (contextRef == null) {
            return false;
        }
        Context context = contextRef.get();
        if (context == null) {
            return false;
        }
        if (overlayView == null) return false;
        GuideView view = overlayView.get();
        if (view == null) return false;

        // A view with no parent is not attached to a window, so removeView is not called for it.
        final ViewParent parvent = view.getParent();
        if (parvent == null) return false;

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (windowManager == null) {
            return false;
        }

        windowManager.removeView(view);
        return false;
    }

    @Override
    public boolean isAvailable() {
        if (contextRef == null) return false;
        Context context = contextRef.get();
        if (context == null) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
        if (windowManager == null) return false;

        // 需要时检查权限
        if (PermissionPolicy.isCheckRequired() && !OverlayPermission.isGranted(context)) return false;

        try {
            final mobi.android.guide.GuideView guideView = new GuideView(context,listener);
            final WindowManager.LayoutParams params = createLayoutParams(context, guideView);
            // addView can throw, for example when the overlay window type is refused. The catch
            // below then returns false and no removal is scheduled.
            windowManager.addView(guideView, params);
            overlayView = new WeakReference<>(guideView);
            // 5秒
            scheduleAutoRemove();
            return true;
        } catch (Exception e) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getMessage());
            return false;
        }

    }

public final void scheduleAutoRemove() {
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread 5000 ms after the view was added; removeOverlay returns
            // without removing anything if the view or context has since been collected.
            removeOverlay();
        }
    }, 5000);
}

}
