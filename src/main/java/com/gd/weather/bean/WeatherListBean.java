/*
 * Models the weather server's response as nested Serializable beans. The top level holds one
 * DataBean, which names the city and update time and lists one SingleDayWeatherInfoBean per day.
 * Each day carries its conditions as strings, plus its life indices (IndexBean) and hourly entries
 * (HoursBean). HomeFragment requests DataBean directly as its result type and, when the day list
 * is non-empty, stores it and posts it on the event bus. Because every level is Serializable, the
 * whole tree can be put into an Intent or Bundle extra.
 */
package com.gd.weather.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** The weather server's answer: one city with its daily and hourly forecasts. */
public class WeatherListBean implements Serializable {
    /**
     * The only top-level field; setData is the only way to fill it from code, so the wrapper can
     * be built around an existing DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String city;
        private String update_time;
        /**
         * The per-day list shares the name data with the outer field. HomeFragment treats a null
         * or empty list as no result.
         */
        private List<SingleDayWeatherInfoBean> data;

        public String getCity() {
            return city;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public List<SingleDayWeatherInfoBean> getData() {
            return data;
        }

        public static class SingleDayWeatherInfoBean implements Serializable {
            private String date;
            private String wea;
            private String wea_img;
            /**
             * Temperatures are kept as strings, so any arithmetic must parse them first and allow
             * for null.
             */
            private String tem;
            private String tem1;
            private String tem2;
            private String air_level;
            /**
             * Here win is a list of strings per day, while HoursBean keeps win as a single string
             * per hour.
             */
            private List<String> win;
            private String win_speed;
            private String sunrise;
            private String sunset;
            private String humidity;
            private String pressure;
            /**
             * Life indices, which LifeAdviceAdapter shows by reading each entry's imageId, title
             * and level.
             */
            private List<IndexBean> index;
            private List<HoursBean> hours;

            public String getDate() {
                return date;
            }

            public String getWea() {
                return wea;
            }

            public String getWea_img() {
                return wea_img;
            }

            public String getTem() {
                return tem;
            }

            public String getTem1() {
                return tem1;
            }

            public String getTem2() {
                return tem2;
            }

            public String getAir_level() {
                return air_level;
            }

            public List<String> getWin() {
                return win;
            }

            public String getWin_speed() {
                return win_speed;
            }

            public String getSunrise() {
                return sunrise;
            }

            public String getSunset() {
                return sunset;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getPressure() {
                return pressure;
            }

            public List<IndexBean> getIndex() {
                return index;
            }

            public List<HoursBean> getHours() {
                return hours;
            }

            public static class IndexBean implements Serializable {
                private String title;
                private String level;
                private String desc;
                /**
                 * imageId and title are the only IndexBean fields with setters, so they can be set
                 * after parsing. LifeAdviceAdapter passes imageId straight to setImageResource as
                 * a drawable id.
                 */
                private int imageId;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLevel() {
                    return level;
                }

                public String getDesc() {
                    return desc;
                }

                public int getImageId() {
                    return imageId;
                }

                public void setImageId(int imageId) {
                    this.imageId = imageId;
                }
            }

            /**
             * Also a MultiItemEntity, so a multi-type list adapter can host hourly entries;
             * getItemType always returns 1, so all hours share one view type.
             */
            public static class HoursBean implements MultiItemEntity, Serializable {
                private String hours;
                private String wea_img;
                private String tem;
                private String win;
                private String win_speed;

                public String getHours() {
                    return hours;
                }

                public String getWea_img() {
                    return wea_img;
                }

                public String getTem() {
                    return tem;
                }

                public String getWin() {
                    return win;
                }

                public String getWin_speed() {
                    return win_speed;
                }

                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }
    }
}
