/*
 * Collects date picker settings into one DatePickerParams object through chained setters, each of
 * which stores its argument and returns the same builder so calls can be strung together. The
 * constructor must run first, because it creates the params and fills in the context and listener.
 * Then build hands that same params object to a new DatePickerDialog. The setters do no checking,
 * so null or out-of-range values reach the dialog unchanged.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.ColorInt;

import java.util.Calendar;

public class DatePickerBuilder{

    /**
     * Public and mutable, so callers can also change settings on it directly before build.
     */
    public DatePickerParams params;

    /**
     * Context and listener are the only settings taken up front; every other field keeps what the
     * DatePickerParams constructor gave it until a setter replaces it.
     */
    public DatePickerBuilder(Context context, OnDateSelectListener listener) {
        this.params = new DatePickerParams(2);
        this.params.context = context;
        this.params.listener = listener;
    }

    public DatePickerBuilder setSelectedDays(boolean[] selectedDays) {
        params.selectedDays = selectedDays;
        return this;
    }

    public DatePickerBuilder setWeekStart(int weekStart) {
        params.weekStart = weekStart;
        return this;
    }

    public DatePickerBuilder setThemeResId(int themeResId) {
        params.themeResId = themeResId;
        return this;
    }

    public DatePickerBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public DatePickerBuilder setTitle(String title) {
        params.title = title;
        return this;
    }

    public DatePickerBuilder setColor(@ColorInt int color) {
        params.color = color;
        return this;
    }

    public DatePickerBuilder setItemHeight(int itemHeight) {
        params.itemHeight = itemHeight;
        return this;
    }

    public DatePickerBuilder setSubtitle(String subtitle) {
        params.subtitle = subtitle;
        return this;
    }

    public DatePickerBuilder setTitleResId(int titleResId) {
        params.titleResId = titleResId;
        return this;
    }

    public DatePickerBuilder setConfirmResId(int confirmResId) {
        params.confirmResId = confirmResId;
        return this;
    }

    public DatePickerBuilder setInfinite(boolean infinite) {
        params.infinite = infinite;
        return this;
    }

    public DatePickerBuilder setStyleResId(int styleResId) {
        params.styleResId = styleResId;
        return this;
    }

    public DatePickerBuilder setAnimated(boolean animated) {
        params.animated = animated;
        return this;
    }

    /**
     * The Calendar is stored by reference, so later changes the caller makes to that object show
     * up in params.
     */
    public DatePickerBuilder setDefaultDate(Calendar defaultDate) {
        params.defaultDate = defaultDate;
        return this;
    }

    /**
     * Type and provider are stored together so they always arrive as a pair; a null provider is
     * accepted as is.
     */
    public DatePickerBuilder setDayStyle(int dayStyleType, DayStyleProvider dayStyleProvider) {
        params.dayStyleType = dayStyleType;
        params.dayStyleProvider = dayStyleProvider;
        return this;
    }

    /**
     * Both bounds are set in one call, and no check here makes sure minDate comes before maxDate;
     * like the default date, the Calendar objects are kept by reference.
     */
    public DatePickerBuilder setDateRange(Calendar minDate, Calendar maxDate) {
        params.minDate = minDate;
        params.maxDate = maxDate;
        return this;
    }

    /**
     * All six labels are replaced at once, so a caller changing one label must pass the other five
     * again, and any null argument overwrites the stored label with null.
     */
    public DatePickerBuilder setLabels(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel, String secondLabel) {
        params.yearLabel = yearLabel;
        params.monthLabel = monthLabel;
        params.dayLabel = dayLabel;
        params.hourLabel = hourLabel;
        params.minuteLabel = minuteLabel;
        params.secondLabel = secondLabel;
        return this;
    }

    public DatePickerBuilder setShowTitle(boolean showTitle) {
        params.showTitle = showTitle;
        return this;
    }

    public DatePickerBuilder setValidator(DateValidator validator) {
        params.validator = validator;
        return this;
    }

    /**
     * Each call creates a new dialog and passes it the same params object every time.
     */
    public DatePickerDialog build() {
        return new DatePickerDialog(params);
    }
}
