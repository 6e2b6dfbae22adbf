/*
 * Holds the forty-day forecast as a list of day entries, each with a date, day and night text, and
 * low and high temperatures. Every field is private and has only a getter.
 */
package com.gd.weather.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** The 40-day forecast. */
public class FortyDayInfoBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements MultiItemEntity {
        private String date;
        private String dayText;
        private String nightText;
        private int lowTemp;
        private int highTemp;

        public String getDate() {
            return date;
        }

        public String getDayText() {
            return dayText;
        }

        public String getNightText() {
            return nightText;
        }

        public int getLowTemp() {
            return lowTemp;
        }

        public int getHighTemp() {
            return highTemp;
        }

        @Override
        public int getItemType() {
            // Every entry reports item type 1, so a multi-type adapter treats all days alike.
            return 1;
        }
    }
}
