/*
 * Holds an ad configuration that Gson maps from JSON through the SerializedName keys. It carries a
 * version, a refresh interval, DSP entries, ad slots that each hold an ordered list of ad units,
 * and key/value extras. validate checks the whole tree before use, returns false at the first bad
 * entry and logs it. findSlot, findDspByName and findExtraValue then do first-match linear lookups
 * over the lists. toString and toBytes both re-serialize the object to JSON with Gson.
 */
package com.lorveno.loader;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class AdConfig implements Serializable, AdResponse {

	@SerializedName("version")
	public String version = TextDecoder.decode(TextSource.read(""));

	@SerializedName("segment_id")
	public String segmentId = "";

	@SerializedName("update_interval")
	public int updateInterval = 10800; // 3小时 = 10800

	@SerializedName("dsp_info")
	public ArrayList<DspInfo> dspInfoList = new ArrayList<>();

	@SerializedName("slot_list")
	public ArrayList<AdSlot> slotList = new ArrayList<>();

	@SerializedName("extra")
	public ArrayList<ExtraItem> extras = new ArrayList<>();

	@Override
	public byte[] toBytes() {
		// The bytes are the Gson JSON built by toString, encoded with the platform default
		// charset.
		return this.toString().getBytes();
	}

	public String findExtraValue(final String extraKey) {
		// Returns null without scanning when there are no extras or the key is empty.
		if(this.extras != null && this.extras.size() != 0) {
			if(TextUtils.isEmpty(extraKey)) {
				return null;
			} else {
				Iterator<ExtraItem> iterator = this.extras.iterator();

				ExtraItem item;
				// Null items are skipped and the first item whose key equals extraKey wins, so a
				// later duplicate key is never returned; an item with a null key never matches.
				do {
					if(!iterator.hasNext()) {
						return null;
					}

					item = iterator.next();
				} while(item == null || !extraKey.equals(item.extraKey));

				return item.extraValue;
			}
		} else {
			return null;
		}
	}


	/**
	 * 校验时使用的随机范围
	 */
	public int sampleRange = 12333;

	/**
	 * 校验
	 * @return true—通过，false—不通过
	 */
	public boolean validate() {
		// Checks run in a fixed order and the method returns at the first failure, so one call
		// logs only one problem.
		if (TextUtils.isEmpty(version)) {
			Logger2.log(TextDecoder.decode(TextSource.read("")));
			Random random = new Random();
			int theRandom = random.nextInt(sampleRange);
			int sampleTarget = random.nextInt(theRandom > 10 ? 111 : 1112);
			return false;
		}

		// Together with the next check, this limits the refresh interval to 60 through 86400
		// seconds inclusive, and the default 10800 falls inside that range.
		if (updateInterval < 60) {
			Logger2.log(TextDecoder.decode(TextSource.read("")));
			return false;
		}

		if (updateInterval > 24 * 3600) {
			Logger2.log(TextDecoder.decode(TextSource.read("")));
			return false;
		}

		// An empty DSP list passes and only null fails, whereas slotList must also be non-empty.
		if (dspInfoList == null) {
			Logger2.log(TextDecoder.decode(TextSource.read("")));
			return false;
		}

		if (slotList == null || slotList.isEmpty()) {
			Logger2.log(TextDecoder.decode(TextSource.read("")));
			return false;
		}

		// Each DSP must be non-null, have a name and have a lifetime of at least 0; index i goes
		// to the log format so the bad entry can be found.
		for (int i = 0; i < dspInfoList.size(); i++) {
			boolean pass = true;
			DspInfo dsp = dspInfoList.get(i);

			if (dsp == null) {
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
				return false;
			}

			if (TextUtils.isEmpty(dsp.dspName)) {
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
				pass = false;
			} else if (dsp.lifetime < 0) {
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
				pass = false;
			}

			if (!pass) {
				return false;
			}
		}

		// Each slot needs an id, a name and a non-null sequenceFlow; an empty sequenceFlow passes,
		// because the inner loop never runs and pass stays true.
		for (int i = 0; i < slotList.size(); i++) {
			boolean pass = true;
			AdSlot slot = slotList.get(i);

			if (slot == null) {
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
				return false;
			}

			if (TextUtils.isEmpty(slot.slotId)) {
				pass = false;
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
			} else if (TextUtils.isEmpty(slot.slotName)) {
				pass = false;
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
			} else if (slot.sequenceFlow == null) {
				pass = false;
				Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i);
			} else {
				// Each unit needs a DSP name and an ad unit id, and both indexes i and j are
				// logged so the failing unit is located by slot and position; unit DSP names are
				// not checked against dspInfoList.
				for (int j = 0; j < slot.sequenceFlow.size(); j++) {
					pass = true;
					AdUnit adUnit = slot.sequenceFlow.get(j);

					if (adUnit == null) {
						Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i, j);
						return false;
					}

					if (TextUtils.isEmpty(adUnit.dspName)) {
						pass = false;
						Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i, j);
					} else if (TextUtils.isEmpty(adUnit.adUnitId)) {
						pass = false;
						Logger2.logFormat(TextDecoder.decode(TextSource.read("")), i, j);
					}

					if (!pass) {
						return false;
					}
				}
			}

			if (!pass) {
				return false;
			}
		}

		return true;
	}

	public AdSlot findSlot(final String slotId) {
		// Returns the first non-null slot whose id equals slotId, or null when none does; a null
		// slotId never matches because equals(null) is false, and slotList must be non-null, which
		// validate requires.
		Iterator<AdSlot> iterator = this.slotList.iterator();

		AdSlot slot2;
		do {
			if(!iterator.hasNext()) {
				return null;
			}

			slot2 = iterator.next();
		} while(slot2 == null || slot2.slotId == null || !slot2.slotId.equals(slotId));

		return slot2;
	}

	public DspInfo findDspByName(final String name) {
		// Uses the same first-match scan as findSlot, keyed on dspName; dspInfoList must be
		// non-null.
		Iterator<DspInfo> iterator = this.dspInfoList.iterator();

		DspInfo info;
		do {
			if(!iterator.hasNext()) {
				return null;
			}

			info = iterator.next();
		} while(info == null || info.dspName == null || !info.dspName.equals(name));

		return info;
	}


	/**
	 * Inner (non-static) class, so each instance is tied to an enclosing AdConfig instance.
	 */
	public class AdSlot implements Serializable {

		@SerializedName("slot_id")
		public String slotId;

		@SerializedName("slot_name")
		public String slotName;

		@SerializedName("load_strategy")
		public int loadStrategy;

		@SerializedName("cache_strategy")
		public int cacheStrategy;

		@SerializedName("preload_n_flow")
		public int preloadNFlow;

		/**
		 * true—开启，false—没开
		 */
		@SerializedName("open_status")
		public boolean openStatus;

		@SerializedName("sequence_flow")
		public ArrayList<AdUnit> sequenceFlow;

		//高位批价线
		@SerializedName("ad_best_line_high")
		public int adBestLineHigh;

		//低位批价线
		@SerializedName("ad_best_line_low")
		public int adBestLineLow;

		//native的开关
		@SerializedName("native_switch")
		public int nativeSwitch;

		/**
		 * Only the value 1 enables native; 0, 2 or any other value means off.
		 */
		public boolean isNativeEnabled() {
			return nativeSwitch == 1;
		}

		@Override
		public String toString() {
			// Joins labels with field values; sequenceFlow is printed through each AdUnit's own
			// toString.
			return TextDecoder.decode(TextSource.read(""))
					+ slotId + '\''
					+ TextDecoder.decode(TextSource.read("")) + slotName + '\''
					+ TextDecoder.decode(TextSource.read("")) + openStatus
					+ TextDecoder.decode(TextSource.read("")) + cacheStrategy
					+ TextDecoder.decode(TextSource.read("")) + loadStrategy
					+ TextDecoder.decode(TextSource.read("")) + nativeSwitch
					+ TextDecoder.decode(TextSource.read("")) + preloadNFlow
					+ TextDecoder.decode(TextSource.read("")) + adBestLineHigh
					+ TextDecoder.decode(TextSource.read("")) + adBestLineLow
					+ TextDecoder.decode(TextSource.read("")) + sequenceFlow
					+ '}';
		}
	}

	public class DspInfo implements Serializable {

		@SerializedName("name")
		public String dspName;

		//过期时长，单位秒
		@SerializedName("lifetime")
		public int lifetime;

		@SerializedName("timeout")
		public long timeout;

		/**
		 * 过期时长，单位毫秒
		 * */
		public long getLifetimeMillis(){
			// The 1000L literal makes the product a long, so large lifetimes do not overflow int;
			// for example, 3,000,000 s gives 3,000,000,000 ms.
			return lifetime * 1000L;
		}
	}

	/**
	 * Static nested, unlike the other item classes, so it can be created without an AdConfig
	 * instance.
	 */
	public static class AdUnit implements Serializable {

		/** 广告提供商 dsp_name */
		@SerializedName("dsp_name")
		public String dspName = null;

		/** 广告平台的广告位id */
		@SerializedName("ad_unit_id")
		public String adUnitId = null;

		/** 广告填充数量，默认为1 */
		@SerializedName("impressions")
		public int impressions = 1;

		/** 获取广告的上限，默认1000次 */
		@SerializedName("limit")
		public int limit = 1000;

		/** 广告规格 */
		@SerializedName("ad_size")
		public String adSize = null;

		/** 广告错误数 */
		@SerializedName("ad_error_num")
		public int adErrorNum = 0;

		/** 广告点击面积 */
		@SerializedName("fb_click_area")
		public int fbClickArea = 0;

		/** Admob类型，默认0 */
		@SerializedName("admob_type")
		public int admobType = 0;

		//广告位批价线
		@SerializedName("reserve_price")
		public double reservePrice=0;

		public String getAdUnitId() {
			return adUnitId;
		}

		public int getLimit(){
			// A limit of 0 counts as unset: it is replaced by 1000 and written back to the field,
			// so later direct reads also see 1000, while negative values pass through unchanged.
			if (limit == 0) {
				limit = 1000;
			}
			return limit;
		}

		/**
		 * 获取广告位宽度
		 */
		public int parseWidth() {
			// Integer.MIN_VALUE marks failure: null adSize (caught NullPointerException), a split
			// that does not give exactly two parts, or a non-numeric part; split treats the
			// separator as a regex and drops trailing empty parts, and for parts ["320","50"] this
			// returns 320.
			int ret = Integer.MIN_VALUE;
			try {
				String[] sizeParts = adSize.split(TextDecoder.decode(TextSource.read("")));

				if (sizeParts.length != 2) {
					return Integer.MIN_VALUE;
				}

				ret = Integer.valueOf(sizeParts[0]);
			} catch (Exception e) {
				ret = Integer.MIN_VALUE;
			}
			return ret;
		}

		/**
		 * 获取广告位高度
		 */
		public int parseHeight() {
			// Parses the same way as parseWidth but returns the second part, for example 50 for
			// ["320","50"]; each method splits adSize on its own.
			int ret = Integer.MIN_VALUE;
			try {
				String[] sizeParts = adSize.split(TextDecoder.decode(TextSource.read("")));

				if (sizeParts.length != 2) {
					return Integer.MIN_VALUE;
				}

				ret = Integer.valueOf(sizeParts[1]);
			} catch (Exception e) {
				ret = Integer.MIN_VALUE;
			}
			return ret;
		}

		public int getImpressions(){
			// Zero impressions becomes 1 and is stored back, in the same way getLimit handles 0.
			if (impressions == 0) {
				impressions = 1;
			}
			return impressions;
		}

		@Override
		public String toString() {
			return TextDecoder.decode(TextSource.read("")) + dspName + '\''
					+ TextDecoder.decode(TextSource.read("")) + adUnitId + '\''
					+ TextDecoder.decode(TextSource.read("")) + impressions
					+ TextDecoder.decode(TextSource.read("")) + limit
					+ TextDecoder.decode(TextSource.read("")) + adSize+"'"
					+ TextDecoder.decode(TextSource.read("")) + adErrorNum
					+ TextDecoder.decode(TextSource.read("")) + fbClickArea
					+ TextDecoder.decode(TextSource.read("")) + admobType
					+ TextDecoder.decode(TextSource.read("")) + reservePrice
					+ '}';
		}
	}

	/**
	 * Items are looked up by extraKey through findExtraValue.
	 */
	public class ExtraItem implements Serializable {

		@SerializedName("key")
		public String extraKey;

		@SerializedName("value")
		public String extraValue;

		@Override
		public String toString() {
			return TextDecoder.decode(TextSource.read(""))
					+ extraKey + '\'' + TextDecoder.decode(TextSource.read("")) + extraValue + '\'' + '}';
		}
	}

	@Override
	public String toString() {
		// Gson writes annotated fields under their SerializedName keys and others, such as
		// sampleRange, under their Java names; a new Gson instance is created on each call.
		return new Gson().toJson(this);
	}
}
