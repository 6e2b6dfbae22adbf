/*
 * Shows one cleaning-category card whose layout, row titles and click target all depend on an
 * integer type read from XML attributes. The constructor reads that type along with a title text
 * and icon, and makes the whole card clickable. When XML inflation finishes, onFinishInflate
 * inflates item_small_cleans into the card, initViews looks up every child, and resetByType hides
 * unused rows and sets the row titles for that type. Every view field stays null until
 * onFinishInflate has run, so the owning screen may call the public setters (sizes, titles,
 * images, visibility) only after that. A click starts the screen matching the type and records a
 * tracking event.
 */
package com.gd.weather.modules.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.gd.weather.modules.bigfile.BigFileActivity;
import com.gd.weather.modules.main.deepclean.DeepCleanManagerAct2;
import com.gd.weather.modules.main.fragment.NewMainFragment;
import com.gd.weather.modules.main.wechatclean.qq.QQCleanActivity;
import com.gd.weather.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.gd.weather.modules.shortvideo.ShortVideoCleanAct;
import com.gd.weather.modules.videocompress.VideoCompressAct;
import com.lorveno.loader.EventTracker;
import com.lorveno.loader.StringDecryptor;

/**
 * Row views are kept as five parallel groups (layout, title, size, image), numbered 1 to 5 from
 * top to bottom in the inflated layout.
 */
public class SmallMainItemCleans extends RelativeLayout implements View.OnClickListener {
    public TextView titleText;

    public TextView usageText;

    public TextView totalSize;

    public RelativeLayout globLayout;

    public RelativeLayout item1Layout;

    public RelativeLayout item2Layout;

    public RelativeLayout item3Layout;

    public RelativeLayout item4Layout;

    public RelativeLayout item5Layout;

    public RelativeLayout completeLayout;

    public TextView completeSize;

    public TextView cleanButton;

    public TextView item1Title;

    public TextView item1Size;

    public TextView item2Title;

    public TextView item2Size;

    public TextView item3Title;

    public TextView item3Size;

    public TextView item4Title;

    public TextView item4Size;

    public TextView item5Title;

    public TextView item5Size;

    public ImageView img1;

    public ImageView img2;

    public ImageView img3;

    public ImageView img4;

    public ImageView img5;

    /**
     * Title from the XML attribute, applied in onFinishInflate only when it is non-empty.
     */
    public String text;

    public Drawable icon;

    /**
     * Selects the row setup in resetByType and the target screen in onClick; only values 1 to 6
     * have an effect, and the default 0 leaves the rows untouched and makes clicks do nothing.
     */
    public int type;

    public RelativeLayout animRlt;

    public TextView animSize;

    public SmallMainItemCleans(Context context) {
        this(context, null);
    }

    public SmallMainItemCleans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMainItemCleans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in the MainItemCleans styleable array, so the
        // indexes 0 to 3 below must match the order in which that styleable declares them.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.gd.weather.R.styleable.MainItemCleans, defStyleAttr, 0);
        text = a.getString(2);
        icon = a.getDrawable(0);
        Drawable globBg = a.getDrawable(1);
        type = a.getInt(3, 0);
        // The TypedArray must be recycled only after every read above, since later reads on a
        // recycled array are not allowed.
        a.recycle();
        // The listener is set on the card itself, so a tap anywhere on it that no child consumes
        // reaches onClick.
        setOnClickListener(this);
    }

    /**
     * Must run after the layout has been inflated into this view; called from onFinishInflate.
     */
    public final void initViews() {
        titleText = findViewById(R.id.title);

        usageText = findViewById(com.gd.useful.weather.R.id.tv_usage);

        totalSize = findViewById(com.gd.useful.weather.R.id.tv_total_size);
        globLayout = findViewById(com.gd.useful.weather.R.id.llt_item);
        item1Layout = findViewById(com.gd.useful.weather.R.id.item_first);
        // All five rows share the same child ids (tv_title, junk_size, img_top), so each lookup is
        // scoped to its row layout; a lookup on the whole card would return the first row's view
        // for every row.
        item1Title = item1Layout.findViewById(com.gd.useful.weather.R.id.tv_title);
        item1Size = item1Layout.findViewById(com.gd.useful.weather.R.id.junk_size);
        img1 = item1Layout.findViewById(com.gd.useful.weather.R.id.img_top);
        item2Layout = findViewById(com.gd.useful.weather.R.id.item_second);
        item2Title = item2Layout.findViewById(com.gd.useful.weather.R.id.tv_title);
        item2Size = item2Layout.findViewById(com.gd.useful.weather.R.id.junk_size);
        img2 = item2Layout.findViewById(com.gd.useful.weather.R.id.img_top);
        item3Layout = findViewById(com.gd.useful.weather.R.id.item_third);
        item3Title = item3Layout.findViewById(com.gd.useful.weather.R.id.tv_title);
        item3Size = item3Layout.findViewById(com.gd.useful.weather.R.id.junk_size);
        img3 = item3Layout.findViewById(com.gd.useful.weather.R.id.img_top);
        item4Layout = findViewById(com.gd.useful.weather.R.id.item_fourth);
        item4Title = item4Layout.findViewById(com.gd.useful.weather.R.id.tv_title);
        item4Size = item4Layout.findViewById(com.gd.useful.weather.R.id.junk_size);
        img4 = item4Layout.findViewById(com.gd.useful.weather.R.id.img_top);
        item5Layout = findViewById(com.gd.useful.weather.R.id.item_fifth);
        item5Title = item5Layout.findViewById(com.gd.useful.weather.R.id.tv_title);
        item5Size = item5Layout.findViewById(com.gd.useful.weather.R.id.junk_size);
        img5 = item5Layout.findViewById(com.gd.useful.weather.R.id.img_top);

        cleanButton = findViewById(com.gd.useful.weather.R.id.btn_clean);
        completeLayout = findViewById(com.gd.useful.weather.R.id.rlt_complete);
        completeSize = findViewById(com.gd.useful.weather.R.id.complete_size_tv);

        //动画
        animRlt = findViewById(com.gd.useful.weather.R.id.animt_rlt);
        LottieAnimationView mLottieAnimationView = findViewById(com.gd.useful.weather.R.id.lott_view);
        animSize = findViewById(com.gd.useful.weather.R.id.tv_clean_size);
        LottieAnimationView mLottieAnimationView2 = findViewById(com.gd.useful.weather.R.id.qq_main_lotview);
        ImageView imgFinish = findViewById(com.gd.useful.weather.R.id.img_finish);

        // Runs last because it writes to the row fields assigned above.
        resetByType();
    }

    @Override
    public void onClick(View v) {
        // Any type other than 1 to 6 falls through with no screen started and no event recorded.
        switch (type) {
            case 1:
                getContext().startActivity(new Intent(getContext(), WeChatCleanActivity.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 2:
                getContext().startActivity(new Intent(getContext(), QQCleanActivity.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 3:
                // Only the short-video and deep-clean targets set this static flag on
                // NewMainFragment before the new screen starts.
                NewMainFragment.fromCleanPage = true;
                getContext().startActivity(new Intent(getContext(), ShortVideoCleanAct.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 4:
                NewMainFragment.fromCleanPage = true;
                getContext().startActivity(new Intent(getContext(), DeepCleanManagerAct2.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 5:
                getContext().startActivity(new Intent(getContext(), BigFileActivity.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 6:
                getContext().startActivity(new Intent(getContext(), VideoCompressAct.class));
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflating with this as the root attaches item_small_cleans as a child of the card, so
        // the card itself is the layout's parent.
        inflate(getContext(), com.gd.useful.weather.R.layout.item_small_cleans, this);
        initViews();
        // A null or empty title keeps whatever text the inflated layout already shows.
        if (!TextUtils.isEmpty(text)) {
            titleText.setText(text);
        }
        if (null != icon) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // first, using the intrinsic width and the minimum height.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
            titleText.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
     */
    public void setAnimRltVisible(boolean visible) {
        if (visible) {
            animRlt.setVisibility(View.VISIBLE);
        } else {
            animRlt.setVisibility(View.GONE);
        }
    }

    public void setAnimSize(String size) {
        animSize.setText(size);
    }

    public void setBtnVisible(boolean visible) {
        if (visible) {
            cleanButton.setVisibility(View.VISIBLE);
        } else {
            cleanButton.setVisibility(View.GONE);
        }
    }

    public void setCompltRltVisible(boolean visible) {
        if (visible) {
            completeLayout.setVisibility(View.VISIBLE);
        } else {
            completeLayout.setVisibility(View.GONE);
        }
    }

    public void setComtSize(String size) {
        completeSize.setText(size);
    }

    public void setGlobVisible(boolean visible) {
        if (visible) {
            globLayout.setVisibility(View.VISIBLE);
        } else {
            globLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Glide loads the image asynchronously, so the view may stay empty until loading finishes.
     */
    public void setImg1(String url) {
        Glide.with(getContext()).load(url).into(img1);
    }

    public void setImg2(String url) {
        Glide.with(getContext()).load(url).into(img2);
    }

    public void setImg3(String url) {
        Glide.with(getContext()).load(url).into(img3);
    }

    public void setImg4(String url) {
        Glide.with(getContext()).load(url).into(img4);
    }

    public void setImg5(String url) {
        Glide.with(getContext()).load(url).into(img5);
    }

    public void setItem1Size(String size) {
        item1Size.setText(size);
    }

    public void setItem1Title(String title) {
        item1Title.setText(title);
    }

    public void setItem1Visible(boolean visible) {
        if (visible) {
            item1Layout.setVisibility(View.VISIBLE);
        } else {
            item1Layout.setVisibility(View.GONE);
        }
    }

    public void setItem2Size(String size) {
        item2Size.setText(size);
    }

    public void setItem2Title(String title) {
        item2Title.setText(title);
    }

    public void setItem2Visible(boolean visible) {
        if (visible) {
            item2Layout.setVisibility(View.VISIBLE);
        } else {
            item2Layout.setVisibility(View.GONE);
        }
    }

    public void setItem3Size(String size) {
        item3Size.setText(size);
    }

    public void setItem3Title(String title) {
        item3Title.setText(title);
    }

    public void setItem3Visible(boolean visible) {
        if (visible) {
            item3Layout.setVisibility(View.VISIBLE);
        } else {
            item3Layout.setVisibility(View.GONE);
        }
    }

    public void setItem4Size(String size) {
        item4Size.setText(size);
    }

    public void setItem4Title(String title) {
        item4Title.setText(title);
    }

    public void setItem4Visible(boolean visible) {
        if (visible) {
            item4Layout.setVisibility(View.VISIBLE);
        } else {
            item4Layout.setVisibility(View.GONE);
        }
    }

    public void setItem5Size(String size) {
        item5Size.setText(size);
    }

    public void setItem5Title(String title) {
        item5Title.setText(title);
    }

    public void setItem5Visible(boolean visible) {
        if (visible) {
            item5Layout.setVisibility(View.VISIBLE);
        } else {
            item5Layout.setVisibility(View.GONE);
        }
    }

    public void setTotalColor(int color) {
        totalSize.setTextColor(color);
    }

    public void setTotalSize(String size) {
        totalSize.setText(size);
    }

    public void setTotalVisible(boolean visible) {
        if (visible) {
            totalSize.setVisibility(View.VISIBLE);
        } else {
            totalSize.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty value leaves the previous text in place instead of clearing it.
     */
    public void setTvUsageContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            usageText.setText(content);
        }
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) instead of a boolean.
     */
    public void setTvUsageVisible(int visible) {
        usageText.setVisibility(visible);
    }

    /**
     * Only ever sets rows to GONE and never back to VISIBLE, so running it again after changing
     * type cannot restore rows hidden earlier. Type 1 keeps rows 1-4, types 2 and 3 keep rows 1-3,
     * type 4 keeps rows 1-4, type 5 keeps all five rows with their layout titles, and type 6 keeps
     * rows 1-2 and also hides the total size.
     */
    public final void resetByType() {
        // 微信清理
        if (type == 1) {
            item5Layout.setVisibility(View.GONE);
            item1Title.setText(StringDecryptor.decrypt(""));
            item2Title.setText(StringDecryptor.decrypt(""));
            item3Title.setText(StringDecryptor.decrypt(""));
            item4Title.setText(StringDecryptor.decrypt(""));
        } else if (type == 2) {
            item4Layout.setVisibility(GONE);
            item5Layout.setVisibility(GONE);
            item1Title.setText(StringDecryptor.decrypt(""));
            item2Title.setText(StringDecryptor.decrypt(""));
            item3Title.setText(StringDecryptor.decrypt(""));
        } else if (type == 3) {
            item4Layout.setVisibility(GONE);
            item5Layout.setVisibility(GONE);
            item1Title.setText(StringDecryptor.decrypt(""));
            item2Title.setText(StringDecryptor.decrypt(""));
            item3Title.setText(StringDecryptor.decrypt(""));
        } else if (type == 4) {
            item5Layout.setVisibility(GONE);
            item1Title.setText(StringDecryptor.decrypt(""));
            item2Title.setText(StringDecryptor.decrypt(""));
            item3Title.setText(StringDecryptor.decrypt(""));
            item4Title.setText(StringDecryptor.decrypt(""));
        } else if (type == 5) {
            //大文件
        } else if (type == 6) {//视频压缩
            item3Layout.setVisibility(GONE);
            item4Layout.setVisibility(GONE);
            item5Layout.setVisibility(GONE);
            item1Title.setText(StringDecryptor.decrypt(""));
            item2Title.setText(StringDecryptor.decrypt(""));
            setTotalVisible(false);
        }
    }
}
