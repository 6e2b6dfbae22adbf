/*
 * Builds seven equally weighted text labels in the constructor. setDayReward writes a day and its
 * reward into one label, and showDay selects the labels before a given day; the fixed helpers call
 * it with 1 to 7.
 */
package com.mobiui.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The 7-day sign-in strip: one label per day, the days up to the current one marked. */
public class SignProgressView extends LinearLayout {
    public int currentDay;

    public SignProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 7; i++) {
            addView(new TextView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * index counts from 1, so it must be 1 to 7; the text puts the day on one line and the reward
     * below it.
     */
    public void setDayReward(int index, int day, String reward) {
        ((TextView) getChildAt(index - 1)).setText(day + "\n" + reward);
    }

    public void showDay(int day) {
        currentDay = day;
        // For example, day 3 selects labels 0 to 2 and clears the rest; 0 clears all of them, and
        // 7 or more selects all of them.
        for (int i = 0; i < 7; i++) {
            getChildAt(i).setSelected(i < day);
        }
    }

    public void showDayOne() {
        showDay(1);
    }

    public void showDayTwo() {
        showDay(2);
    }

    public void showDayThree() {
        showDay(3);
    }

    public void showDayFour() {
        showDay(4);
    }

    public void showDayFive() {
        showDay(5);
    }

    public void showDaySix() {
        showDay(6);
    }

    public void showDaySeven() {
        showDay(7);
    }
}
