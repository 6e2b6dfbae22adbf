/*
 * Shows a seven-day sign-in reward dialog: reward amounts come from a remote config JSON array
 * that can override the defaults, the streak comes from SignRecord, and button and switch events
 * go to a SignDialogListener and AdEventTracker. shouldShowDialog is called before showing;
 * onCreate then sets up the window, applies the config again, binds views and fills them in. The
 * rewards array is static, so config applied by either path is shared by every instance.
 */
package com.lorveno.loader;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.gd.coin.R;
import com.mobiui.coin.view.ScaleTextView;
import com.mobiui.coin.view.SignProgressView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignDialog extends Dialog {

    /**
     * Per-day rewards for days one to seven in hundredths, shown divided by 100, so 10 shows as
     * 0.1.
     */
    public static int[] rewards = new int[]{10, 10, 10, 20, 20, 20, 20};
    public LinearLayout rewardGroup;
    public TextView signDayText;
    public TextView todayCoinText;
    public Context context;
    public Switch remindSwitch;
    public ScaleTextView sureButton;
    public TextView cancelButton;
    public SignProgressView progressView;
    public ImageView closeImage;
    public SignDialogListener listener;

    public SignDialog(Context context, SignDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public static boolean shouldShowDialog() {

        RemoteConfig config = AdManager.getConfig(StringDecoder.decode(""));
        // No config means show without asking AdManager.
        if (config == null) {
            return true;
        } else {
            applySignConfig(config);
        }

        // Asks about the week's largest reward, 20 with the defaults, so the check covers any day.
        int maxReward = 0;

        for (int reward : rewards) {
            if (reward > maxReward) {
                maxReward = reward;
            }
        }

        return AdManager.canReward(maxReward);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
// 基础参数设置
        getWindow().setBackgroundDrawable(new ColorDrawable(0)); // 透明背景
        // requestFeature must run before content is set, so window setup comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); // 去除标题栏
        getWindow().setWindowAnimations(R.style.ot_n_animation_dialog_style); // 设置动画

        // 设置系统UI适配
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_cui_dialog_sign2);

// 各种初始化设置
        setDialogWidth(context);
        // Back presses and outside taps do not close the dialog; the close icon dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 加载签到奖励配置
        RemoteConfig config = AdManager.getConfig(StringDecoder.decode(""));
        // Reapplies rewards so labels match the current config; a null config leaves them
        // unchanged.
        applySignConfig(config);

        bindViews();
        initViews();
        // Confirm stays hidden only when the last sign date is today and the reward was taken;
        // otherwise the rewarded flag is reset for a new day.
        if (SignRecord.instance.getLastDate(getContext()).equals(DateHelper.today()) && SignRecord.instance.isRewarded()) {
            sureButton.setVisibility(View.GONE);
        } else {
            SignRecord.instance.resetRewarded();
            sureButton.setVisibility(View.VISIBLE);
        }
    }


    public final void bindViews() {

        signDayText = findViewById(R.id.sign_day);
        remindSwitch = findViewById(R.id.radioButton1);
        sureButton = findViewById(R.id.sure);
        cancelButton = findViewById(R.id.cancle);
        rewardGroup = findViewById(R.id.radiogroup);
        todayCoinText = findViewById(R.id.coin_today);
        progressView = findViewById(R.id.sign_view);
// 关闭图标监听
        closeImage = findViewById(R.id.img_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdEventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                dismiss();
            }
        });
    }

    /**
     * 设置弹窗宽度为屏幕宽度
     *
     * @param context 上下文对象
     */
    public final void setDialogWidth(Context context) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取当前窗口参数
        int screenWidth = getScreenWidth(context); // 获取屏幕宽度
        // Width becomes the full screen width in pixels, e.g. 1080 on a 1080-wide display.
        lp.width = (int) (float) screenWidth; // 设置弹窗宽度
        dialogWindow.setAttributes(lp); // 应用宽度设置
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文对象
     * @return 屏幕宽度（以像素为单位）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels; // 返回屏幕宽度
    }

    public final void setDayLabels() {
        // Each label is the reward turned into a float string, e.g. 20 becomes "0.2".
        progressView.setDayReward(1, 1, String.valueOf(rewards[0] / 100f));
        progressView.setDayReward(2, 2, String.valueOf(rewards[1] / 100f));
        progressView.setDayReward(3, 3, String.valueOf(rewards[2] / 100f));
        progressView.setDayReward(4, 4, String.valueOf(rewards[3] / 100f));
        progressView.setDayReward(5, 5, String.valueOf(rewards[4] / 100f));
        progressView.setDayReward(6, 6, String.valueOf(rewards[5] / 100f));
        progressView.setDayReward(7, 7, String.valueOf(rewards[6] / 100f));
    }


    /**
     * Keeps the current rewards if the JSON is empty or lacks a seven-entry array; a non-numeric
     * entry stops the loop with earlier entries already written.
     */
    public static void applySignConfig(RemoteConfig config) {
        if (config != null) {
            String json = config.getData();
            //解析json
            try {
                JSONObject data = new JSONObject(json);
                if (data.length() == 0) {
                    return;
                }
                JSONArray array = data.optJSONArray(StringDecoder.decode(""));
                if (array == null || array.length() != 7) {
                    return;
                }
                for (int i = 0; i < array.length(); i++) {
                    int reward = array.getInt(i);
                    // Zero or negative entries keep that day's existing reward.
                    if (reward > 0) {
                        rewards[i] = reward;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    public final void initViews() {
        //已授予权限时隐藏开关
        if (hasPermissions(StringDecoder.decode(""), StringDecoder.decode(""))) {
            rewardGroup.setVisibility(View.GONE);
        } else {
            rewardGroup.setVisibility(View.VISIBLE);
        }

        setDayLabels();

        int sign = SignRecord.instance.getSignDays(context);
        sign = sign == 0 ? 1 : sign;
        // The index wraps every seven days: day 8 gives (8 - 1) % 7 = 0, the first day's reward.
        String todayCoin = String.valueOf(rewards[(sign - 1) % 7] / 100f);

        todayCoinText.setText(StringDecoder.decode("") + todayCoin);
        signDayText.setText("" + sign);
        // Day 7 or 14 gives 0, which setProgressDay treats as day seven.
        setProgressDay(sign % 7);
        remindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onRemindChanged(isChecked);
                AdEventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });

        remindSwitch.setOnCheckedChangeListener((CompoundButton compoundButton, boolean state) -> {
            // Toggling either way hides the switch group, then passes the new state on.
            rewardGroup.setVisibility(View.GONE); //隐藏视图
            listener.onRemindChanged(state);
            AdEventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdEventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                // The dialog stays open; the listener handles what follows.
                listener.onSure();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies the listener and does not dismiss the dialog.
                listener.onCancel();
            }
        });
        if (SignRecord.instance.isRewarded()) {
            sureButton.setVisibility(View.GONE);
        }
    }

    /**
     * Day 0 counts as day seven; values outside 0 to 7 change nothing.
     */
    public final void setProgressDay(int day) {
        if (day == 1) {
            progressView.showDayOne();
        } else if (day == 2) {
            progressView.showDayTwo();
        } else if (day == 3) {
            progressView.showDayThree();
        } else if (day == 4) {
            progressView.showDayFour();
        } else if (day == 5) {
            progressView.showDayFive();
        } else if (day == 6) {
            progressView.showDaySix();
        } else if (day == 7 || day == 0) {
            progressView.showDaySeven();
        }
    }


    public boolean hasPermissions(String... permissions) {
        // Returns false at the first permission not granted; with no arguments it returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public interface SignDialogListener {
        void onCancel();

        void onRemindChanged(boolean isShowTomorrow);

        void onSure();
    }
}
