/*
 * A compound card for the main cleaning screen. The constructor reads a title, an icon and
 * cleanType from the MainItemCleans styleable attributes. onFinishInflate then inflates
 * item_main_cleans into this view, binds its children through initViews and applies the title and
 * icon. cleanType drives both resetItemsByType, which hides rows and sets titles per type, and
 * onClick, which opens the matching activity. The public setters let a host toggle the scan rows,
 * clean button, progress animation and finished layout, and fill in sizes and images. All setters
 * except setTotalSize and setTotalColor dereference views bound in initViews, so they need
 * inflation to have finished.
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

import com.gd.useful.weather.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.gd.weather.modules.bigfile.BigFileActivity;
import com.gd.weather.modules.main.deepclean.DeepCleanManagerAct2;
import com.gd.weather.modules.main.fragment.NewMainFragment;
import com.gd.weather.modules.main.wechatclean.qq.QQCleanActivity;
import com.gd.weather.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.gd.weather.modules.shortvideo.ShortVideoCleanAct;
import com.gd.weather.modules.videocompress.VideoCompressAct;
import com.lorveno.loader.ClickGate;
import com.lorveno.loader.EventTracker;
import com.lorveno.loader.StringDecryptor;

public class MainItemCleans extends RelativeLayout implements View.OnClickListener {

    /**
     * Bound in initViews and null until onFinishInflate has run; completeSizeText sits in the
     * finished layout and cleanSizeText in the animation layout.
     */
    public TextView titleText, completeSizeText, cleanSizeText;
    public TextView totalSizeText;
    //储存信息
    public TextView usageText;
    //全部项目合并
    public RelativeLayout globLayout;
    /**
     * The five scan rows; each row's title, size and image fields below are looked up inside that
     * row.
     */
    public RelativeLayout item1Layout, item2Layout, item3Layout, item4Layout, item5Layout;
    public TextView item1Title, item2Title, item3Title, item4Title, item5Title;
    public TextView item1Size, item2Size, item3Size, item4Size, item5Size;
    public ImageView item1Image, item2Image, item3Image, item4Image, item5Image;
    public TextView cleanBtn;
    // 完成后的布局
    public RelativeLayout completeLayout;
    public RelativeLayout animRltLayout;

    /**
     * Filled once from XML attributes in the constructor; a cleanType of 0 (the default) matches
     * no case in onClick or resetItemsByType, so such a card keeps every row and does nothing when
     * tapped.
     */
    public String defaultTitle;
    public Drawable icon;
    public int cleanType;

    /**
     * Code-created instances go through the same attribute-reading constructor, with no attributes
     * and no default style.
     */
    public MainItemCleans(Context context) {
        this(context, null);
    }

    public MainItemCleans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainItemCleans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 2 is the title, 0 the icon and 3 the clean type.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.gd.weather.R.styleable.MainItemCleans, defStyleAttr, 0);
        defaultTitle = typedArray.getString(2);
        icon = typedArray.getDrawable(0);
        typedArray.getDrawable(1);
        cleanType = typedArray.getInt(3, 0);

        // The TypedArray must be recycled, so every value is read out before this call.
        typedArray.recycle();
        // The whole card is the click target; the actual action depends on cleanType in onClick.
        setOnClickListener(this);

    }

    /**
     * Called from onFinishInflate right after inflate, because before that the children do not
     * exist and every findViewById here would return null.
     */
    public final void initViews() {
        titleText = findViewById(butterknife.R.id.title);
        totalSizeText = findViewById(R.id.tv_total_size);
        //存储信息
        usageText = findViewById(R.id.tv_usage);
        //总布局，包含5个项目
        globLayout = findViewById(R.id.llt_item);
        item1Layout = findViewById(R.id.item_first);
        // The lookup is scoped to item1Layout because all five rows reuse the ids tv_title,
        // junk_size and img_top; a lookup from the root would always find the first row's views.
        item1Title = item1Layout.findViewById(R.id.tv_title);
        item1Size = item1Layout.findViewById(R.id.junk_size);
        item1Image = item1Layout.findViewById(R.id.img_top);
        item2Layout = findViewById(R.id.item_second);
        item2Title = item2Layout.findViewById(R.id.tv_title);
        item2Size = item2Layout.findViewById(R.id.junk_size);
        item2Image = item2Layout.findViewById(R.id.img_top);
        item3Layout = findViewById(R.id.item_third);
        item3Title = item3Layout.findViewById(R.id.tv_title);
        item3Size = item3Layout.findViewById(R.id.junk_size);
        item3Image = item3Layout.findViewById(R.id.img_top);
        item4Layout = findViewById(R.id.item_fourth);
        item4Title = item4Layout.findViewById(R.id.tv_title);
        item4Size = item4Layout.findViewById(R.id.junk_size);
        item4Image = item4Layout.findViewById(R.id.img_top);
        item5Layout = findViewById(R.id.item_fifth);
        item5Title = item5Layout.findViewById(R.id.tv_title);
        item5Size = item5Layout.findViewById(R.id.junk_size);
        item5Image = item5Layout.findViewById(R.id.img_top);
        // 立即清理按钮
        cleanBtn = findViewById(R.id.btn_clean);
        //完成后的布局
        completeLayout = findViewById(R.id.rlt_complete);
        completeSizeText = findViewById(R.id.complete_size_tv);
        //清理过程动画的布局
        animRltLayout = findViewById(R.id.animt_rlt);
        //动画
        LottieAnimationView animationView = findViewById(R.id.lott_view);
        cleanSizeText = findViewById(R.id.tv_clean_size);

        //根据每个item的类型，显示出每个items的title
        resetItemsByType();
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored whenever ClickGate.isAllowed() returns false, so no activity starts and
        // nothing is tracked.
        if (!ClickGate.isAllowed()) return;
        // Each type starts its own activity from the view's context and then logs a tracking
        // event; values outside 1 to 6 fall through and do nothing.
        switch (cleanType) {
            case 1:
                Intent WechatIntent = new Intent(getContext(), WeChatCleanActivity.class);
                getContext().startActivity(WechatIntent);
                // The event name passed to EventTracker is produced by StringDecryptor.
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 2:
                Intent QQIntent = new Intent(getContext(), QQCleanActivity.class);
                getContext().startActivity(QQIntent);
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 3:

                // Only types 3 and 4 set the static NewMainFragment.fromCleanPage flag, and they
                // set it before the activity starts.
                NewMainFragment.fromCleanPage = true;
                Intent vTrashIntent = new Intent(getContext(), ShortVideoCleanAct.class);
                getContext().startActivity(vTrashIntent);
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 4:
                NewMainFragment.fromCleanPage = true;
                Intent appTrashIntent = new Intent(getContext(), DeepCleanManagerAct2.class);
                getContext().startActivity(appTrashIntent);
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 5:
                Intent vBigIntent = new Intent(getContext(), BigFileActivity.class);
                getContext().startActivity(vBigIntent);
                EventTracker.track(StringDecryptor.decrypt(""));
                break;
            case 6:
                Intent vCompressIntent = new Intent(getContext(), VideoCompressAct.class);
                getContext().startActivity(vCompressIntent);
                EventTracker.track(StringDecryptor.decrypt(""));
                break;

        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Adds the item_main_cleans children to this view itself, so the card's own attribute
        // values apply to inflated children.
        inflate(getContext(), R.layout.item_main_cleans, this);
        initViews();

        // A null or empty title attribute leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(defaultTitle)) {
            titleText.setText(defaultTitle);
        }
        if (icon != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // first: width from the intrinsic width and height from getMinimumHeight.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
            titleText.setCompoundDrawables(icon, null, null, null);
        }

    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) and passes it through,
     * unlike the boolean setters that choose only between VISIBLE and GONE.
     */
    public void setTvUsageVisible(int isVisible) {
        usageText.setVisibility(isVisible);
    }

    public void setTvUsageContent(String value) {
        // A null or empty value is ignored, so the previous usage text stays on screen.
        if (!TextUtils.isEmpty(value))
            usageText.setText(value);
    }

    //判断是否显示清理动画
    public void setAnimRltVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden animation layout takes no space.
        if (isVisible) {
            animRltLayout.setVisibility(View.VISIBLE);
        } else {
            animRltLayout.setVisibility(View.GONE);
        }
    }

    //清理动画中的size
    public void setAnimSize(String size) {
        cleanSizeText.setText(size);
    }

    // 立即清理按钮
    public void setBtnVisible(boolean isVisible) {
        if (isVisible) {
            cleanBtn.setVisibility(View.VISIBLE);
        } else {
            cleanBtn.setVisibility(View.GONE);
        }
    }

    public void setTotalVisible(boolean isVisible) {
        if (isVisible) {
            totalSizeText.setVisibility(View.VISIBLE);
        } else {
            totalSizeText.setVisibility(View.GONE);
        }
    }



    //完成后的布局
    public void setCompltRltVisible(boolean isVisible) {
        if (isVisible) {
            completeLayout.setVisibility(View.VISIBLE);
        } else {
            completeLayout.setVisibility(View.GONE);
        }
    }

    public void setComtSize(String size) {
        completeSizeText.setText(size);
    }

    //全部项目
    public void setGlobVisible(boolean isVisible) {
        if (isVisible) {
            globLayout.setVisibility(View.VISIBLE);
        } else {
            globLayout.setVisibility(View.GONE);
        }
    }

    public void setTotalSize(String size) {
        // The null check lets this be called before inflation without failing; the value is then
        // dropped rather than stored.
        if (totalSizeText != null) {
            totalSizeText.setText(size);
        }
    }

    public void setTotalColor(int color) {
        // Same guard as setTotalSize: the color is dropped if the label is not bound yet.
        if (totalSizeText != null) {
            totalSizeText.setTextColor(color);
        }

    }

    public void setItem1Title(String title) {
        // Unlike setTotalSize, the row setters have no null check and throw if called before
        // onFinishInflate.
        item1Title.setText(title);
    }

    public void setItem1Size(String size) {
        item1Size.setText(size);
    }

    public void setItem1Visible(boolean isVisible) {
        if (isVisible) {
            item1Layout.setVisibility(View.VISIBLE);
        } else {
            item1Layout.setVisibility(View.GONE);
        }
    }

    public void setImg1(String url) {
        // Glide loads the URL asynchronously and fills item1Image once the image arrives; the same
        // pattern repeats for rows 2 to 5.
        Glide.with(getContext()).load(url).into(item1Image);
    }

    public void setItem2Title(String title) {
        item2Title.setText(title);
    }

    public void setItem2Size(String size) {
        item2Size.setText(size);
    }

    public void setItem2Visible(boolean isVisible) {
        if (isVisible) {
            item2Layout.setVisibility(View.VISIBLE);
        } else {
            item2Layout.setVisibility(View.GONE);
        }
    }

    public void setImg2(String url) {
        Glide.with(getContext()).load(url).into(item2Image);
    }

    public void setItem3Title(String title) {
        item3Title.setText(title);
    }

    public void setItem3Size(String size) {
        item3Size.setText(size);
    }

    public void setItem3Visible(boolean isVisible) {
        if (isVisible) {
            item3Layout.setVisibility(View.VISIBLE);
        } else {
            item3Layout.setVisibility(View.GONE);
        }
    }

    public void setImg3(String url) {
        Glide.with(getContext()).load(url).into(item3Image);
    }

    public void setItem4Title(String title) {
        item4Title.setText(title);
    }

    public void setItem4Size(String size) {
        item4Size.setText(size);
    }

    public void setItem4Visible(boolean isVisible) {
        if (isVisible) {
            item4Layout.setVisibility(View.VISIBLE);
        } else {
            item4Layout.setVisibility(View.GONE);
        }
    }

    public void setImg4(String url) {
        Glide.with(getContext()).load(url).into(item4Image);
    }

    public void setItem5Title(String title) {
        item5Title.setText(title);
    }

    public void setItem5Size(String size) {
        item5Size.setText(size);
    }

    public void setItem5Visible(boolean isVisible) {
        if (isVisible) {
            item5Layout.setVisibility(View.VISIBLE);
        } else {
            item5Layout.setVisibility(View.GONE);
        }
    }

    public void setImg5(String url) {
        Glide.with(getContext()).load(url).into(item5Image);
    }

    /**
     * 根据每个item的类型，显示出每个items的title
     */
    public final void resetItemsByType() {
        // Each type fixes how many rows stay visible and sets their titles from StringDecryptor;
        // type 5 and unmatched values change nothing, so all five rows keep their layout text.
        switch (cleanType) {
            case 1:
            case 2:
                // Types 1 and 2 share a layout of four rows, with row 5 hidden.
                item5Layout.setVisibility(View.GONE);
                item1Title.setText(StringDecryptor.decrypt(""));
                item2Title.setText(StringDecryptor.decrypt(""));
                item3Title.setText(StringDecryptor.decrypt(""));
                item4Title.setText(StringDecryptor.decrypt(""));
                break;
            case 3:
                // Type 3 keeps three rows.
                item4Layout.setVisibility(View.GONE);
                item5Layout.setVisibility(View.GONE);
                item1Title.setText(StringDecryptor.decrypt(""));
                item2Title.setText(StringDecryptor.decrypt(""));
                item3Title.setText(StringDecryptor.decrypt(""));
                break;
            case 4:
                // Type 4 keeps four rows, like types 1 and 2, but sets its own titles.
                item5Layout.setVisibility(View.GONE);
                item1Title.setText(StringDecryptor.decrypt(""));
                item2Title.setText(StringDecryptor.decrypt(""));
                item3Title.setText(StringDecryptor.decrypt(""));
                item4Title.setText(StringDecryptor.decrypt(""));
                break;
            case 6:
                // Type 6 keeps only two rows, relabels the clean button and hides the total size
                // label.
                item5Layout.setVisibility(View.GONE);
                item4Layout.setVisibility(View.GONE);
                item3Layout.setVisibility(View.GONE);
                item1Title.setText(StringDecryptor.decrypt(""));
                item2Title.setText(StringDecryptor.decrypt(""));
                cleanBtn.setText(StringDecryptor.decrypt(""));
                setTotalVisible(false);
                break;

        }
    }

}
