/*
 * Describes a slot's request schedule: counters and limits read from an Intent or a Parcel, rates
 * derived from a shared baseRate, and a delay split into minutes and seconds. computeDelay scales
 * requests/limit by the gap between memory-based and CPU-based load factors, then clamps the
 * result. getTimeParts caches that split until the battery-saver interval has passed.
 * writeToParcel and the Parcel constructor use the same field order, and neither includes
 * cachedTimes, so a parceled copy recomputes its delay on first use.
 */
package com.lorveno.loader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScheduleConfig implements Parcelable, Cloneable{

    public int slotType; // 广告位类型
    public int count; // 广告位数量
    public boolean enabled; // 是否启用
    public int requests; // 请求次数限制
    public int limit; // 限制次数
    public int quota; // 配额
    public int priority; // 优先级
    public int weight; // 权重
    public int level; // 等级
    public String tag; // 标签
    public double perUnitRate; // 每单位速率(requests/limit)
    public double sampledRate; // 采样速率(baseRate)
    public long lastUpdated; // 最后更新时间
    /**
     * Null means no cached split yet; clone copies the reference, so a clone shares this list with
     * its source.
     */
    public List<Integer> cachedTimes=null;//缓存周期调度信息

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * Read once at class initialization through ReflectInvoker, so every instance's updateRates
     * uses this one value.
     */
    public static double baseRate =ReflectInvoker.invokeDoubleMethod(AppContextHolder.getInstance());


    // 定义更新比率的方法
    public final void updateRates() {
        // With limit 0 or a non-positive baseRate both rates keep their previous values; for
        // example, baseRate 2.0, requests 30 and limit 100 give perUnitRate 2.0*30/100 = 0.6.
        if (baseRate > 0 && limit > 0) {
            // 计算每单位请求速率
            this.sampledRate =baseRate;
            this.perUnitRate =this.sampledRate * requests / limit;
        }

    }
    // 默认构造函数
    public ScheduleConfig() {}

    //提供getLimit方法，返回limit参数
    public int getLimit() {
        // A limit of 0 is replaced by 100 and stored, so getUsagePercent's division never sees
        // zero; negative limits pass through unchanged.
        if(limit==0){
            this.limit=100;
        }
        return limit;
    }


    // 克隆方法
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow field copy.
        return super.clone();
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + slotType +
                StringDecryptor.decrypt("") + count +
                StringDecryptor.decrypt("") + enabled +
                StringDecryptor.decrypt("") + requests +
                StringDecryptor.decrypt("") + limit +
                StringDecryptor.decrypt("") + perUnitRate +
                StringDecryptor.decrypt("") + sampledRate +
                StringDecryptor.decrypt("") + quota +
                StringDecryptor.decrypt("") + priority +
                StringDecryptor.decrypt("") + weight +
                StringDecryptor.decrypt("") + level +
                StringDecryptor.decrypt("") + tag + '\'' +
                '}';
    }

    // 从Intent构造ScheduleConfig
    public ScheduleConfig(Intent intent) {
        // A null Intent leaves every field at its Java default, including limit 0 and tag null,
        // and skips updateRates.
        if (intent == null) return;

        this.slotType  = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        this.count     = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        this.enabled   = intent.getBooleanExtra(StringDecryptor.decrypt(""), false);
        this.requests   = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        // A missing limit extra defaults to 100, while the other int extras default to 0.
        this.limit     = intent.getIntExtra(StringDecryptor.decrypt(""), 100);
        this.quota     = intent.getIntExtra(StringDecryptor.decrypt(""),0);
        this.priority  = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        this.weight    = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        this.level     = intent.getIntExtra(StringDecryptor.decrypt(""), 0);
        String tagStr  = intent.getStringExtra(StringDecryptor.decrypt(""));
        this.tag       = tagStr != null ? tagStr : "";
        // Set from System.currentTimeMillis here, while getTimeParts compares and resets it with
        // TimeSource.now().
        this.lastUpdated = System.currentTimeMillis();

        // 更新比率
        updateRates();
    }

    // Parcel 反序列化构造（Creator）
    public ScheduleConfig(Parcel in) {
        // Reads must match writeToParcel's order exactly, starting with requests before slotType;
        // reordering either side shifts every later field.
        this.requests   = in.readInt();
        this.slotType  = in.readInt();
        this.count     = in.readInt();
        this.enabled   = in.readInt() == 1;
        this.limit     = in.readInt();
        this.quota     = in.readInt();
        this.priority  = in.readInt();
        this.weight    = in.readInt();
        this.level     = in.readInt();
        // Unlike the Intent constructor, this can leave tag null.
        this.tag       = in.readString();
        this.perUnitRate = in.readDouble();
        this.sampledRate  = in.readDouble();
        this.lastUpdated = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.requests);
        dest.writeInt(this.slotType);
        dest.writeInt(this.count);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.limit);
        dest.writeInt(this.quota);
        dest.writeInt(this.priority);
        dest.writeInt(this.weight);
        dest.writeInt(this.level);
        dest.writeString(this.tag);
        dest.writeDouble(this.perUnitRate);
        dest.writeDouble(this.sampledRate);
        dest.writeLong(this.lastUpdated);
    }

    public static final Creator<ScheduleConfig> CREATOR = new Creator<ScheduleConfig>() {
        @Override
        public ScheduleConfig createFromParcel(Parcel source) {
            return new ScheduleConfig(source);
        }

        @Override
        public ScheduleConfig[] newArray(int size) {
            return new ScheduleConfig[size];
        }
    };


    public int getType() { return slotType; }

    /**
     * 返回以分、秒表示的延迟，省电间隔内复用缓存结果
     */
    public List<Integer> getTimeParts() {
        // The saver interval is fetched on every call, even when the cached split is reused.
        long saverInterval= SaverConfig.getInstance().getInterval().getBatterySaver().getSaverInterval();

        List<Integer> timeParts = cachedTimes;
        // Recomputes when nothing is cached or when more than saverInterval has passed since
        // lastUpdated, measured in TimeSource.now() units.
        if (timeParts == null || TimeSource.now() - lastUpdated > saverInterval ) {
            // 获取周期调度策略
            int delay =computeDelay();
            int minutes=0;//分
            int seconds=0;//秒
            // Splits seconds into minutes and seconds; for example, a delay of 75 gives [1, 15],
            // and a non-positive delay would give [0, 0].
            if(delay>0 ){
              minutes= delay / 60;//换成分
              seconds= delay % 60;//换成秒
            }
            timeParts = new ArrayList<Integer>();
            timeParts.add(minutes);
            timeParts.add(seconds);
            // The cached list is the same object returned to callers, so changes they make to it
            // alter the cache.
            this.cachedTimes =timeParts;
            this.lastUpdated = TimeSource.now();
        }

        return timeParts;
    }

    public int getRequests() { return requests; }

    public int computeDelay() {
        // The result is the gap between the two products, requests*18/limit*60*(0.5*(mem-cpu));
        // for example, requests 50 and limit 100 give 540, and memory 0.8 with CPU 0.4 gives
        // 486-378 = 108.
        double requestCount = requests;
        // 两个负载系数下的延迟之差
        double cpuDelay= requestCount * 18.0 / limit * 60.0 * (SystemStats.getCpuUsage() * 0.5 + 0.5);
        int resMin=(int) (requestCount * 18.0 / limit * 60.0 * (SystemStats.getMemoryUsage() * 0.5 + 0.5) - cpuDelay);
        // Gaps under 5, including negative ones when CPU usage exceeds memory usage, become a
        // random 5 to 9; after that, requests of 10 or fewer force 20.
        if(resMin<5) {
            Random random  = new Random();
            resMin= random.nextInt(5)+5;
        }
        //请求较少时取固定值
        if(requests<=10){ resMin=10*2;}
        //过大时取61到90之间的随机值
        else if(resMin>=90){
            // Results of 90 or more become a random 61 to 90; the earlier 108 example lands here.
            Random random  = new Random();
            resMin=random.nextInt(30)+60+1;
        }
        // Every path ends between 5 and 90, which getTimeParts treats as seconds.
        return resMin;
    }

    // 获取使用百分比
    public int getUsagePercent() { return requests * 100 / getLimit(); }
}
