/*
 * Loads ads for a configured slot by walking its ordered list of units, a fallback chain in which
 * each step builds a source-specific loader for the unit at the current index. A unit refused by
 * the frequency or unit limits is skipped by moving to the next index. An accepted unit is handed
 * to a per-unit callback object that holds what it needs to continue the chain. When the index
 * leaves the list, each chain asks FrequencyLimiter for a restart index before reporting failure.
 * Cached nodes can be returned directly, and hashing, gunzip, key unpacking and main-thread
 * posting helpers support the loading.
 */
package com.lorveno.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import core.andrutil.nnad.smart.AdSmartManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.zip.GZIPInputStream;

import mobi.android.nadq.AdNode;

/**
 * Only static methods; the position in a chain lives in the passed index, AdLoadTask or
 * AdLoadState, and limit counters live in the FrequencyLimiter singleton.
 */
public class AdLoader {
	// Walks the native source chain starting at index, falling back to the next unit on every failure.
	public static void loadNodeAt(final Context context, final AdLoadTask adLoadTask, final List<AdConfig.AdUnit> adGroup, int index, AdError adError, final TaskLauncher taskLauncher, boolean isFirstRequest) {
		// The request is read from the task's slotConfig field and the slot configuration from its
		// cacheEntry field; both are passed unchanged to the per-unit listener.
		final NativeAdLoader3.AdLoadListener listener = adLoadTask.listener;
		final AdRequest request = adLoadTask.slotConfig;
		final String slotId = request.placementId;
		final String groupId = request.groupId;
		final AdConfig.AdSlot slotConfig = adLoadTask.cacheEntry;
		// Looked up once per step and used by both the over-limit check and the restart lookup at
		// the end of the list.
		String groupExtra = AdConfigManager.getCurrentConfig().findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt("")));
		// The shared request object is stamped with the position being tried, and every recursive
		// step overwrites it.
		request.index = index;

		// Both a negative index and one equal to the size go to the restart branch; with three
		// units, index 3 falls through.
		if (index >= 0 && index < adGroup.size()) {
			AdConfig.AdUnit adUnit = adGroup.get(index);
			String dsp = adUnit.dspName;

			// An empty or null source name ends the whole chain with INVALID_SOURCE instead of
			// skipping, and the error received from the previous step is attached to the new one.
			if (TextUtils.isEmpty(dsp)) {
				EventReporter2.reportEventSimpleValue(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));

				listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.INVALID_SOURCE, StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));

				EventReporter2.reportEventWithParamsAndCallback(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), request);
				return;
			}

			// The source name is stored on the task before a loader is chosen, so it is set even
			// when no loader matches.
			adLoadTask.key = dsp;

			// Pick the loader implementation matching the unit's source id.
			AdNodeLoader loader = null;
			if (AdType.SourceOne.id.equals(dsp)) {
				loader = new AdLoaderOne(context, adUnit);
			} else if (AdType.SourceTwo.id.equals(dsp)) {
				loader = new AdLoaderTwo(context, adUnit);
			} else if (AdType.SourceThree.id.equals(dsp)) {
				loader = new AdLoaderThree(context, adUnit);
			} else if (AdType.SourceFour.id.equals(dsp)) {
				loader = new KsNativeExpressLoader(context, adUnit);
			} else if (AdType.SourceFive.id.equals(dsp)) {
				loader = new AdLoaderFive(context, adUnit);
			}

			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp + StringCipher.decrypt(StringDecryptor.decrypt("")) + loader);
			// An unknown source also ends the chain rather than falling back to the next unit.
			if (loader == null) {
				EventReporter2.reportEventSimpleValue(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
				listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.INVALID_SOURCE, StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp + StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp);

				EventReporter2.reportEventWithParamsAndCallback(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp, request);
				return;
			}

			// Skip errors below carry the matched loader's type rather than UNKNOWN.
			AdType adType = loader.getAdType();
			// First gate: the unit's limit is passed to tryAcquireDaily, and a refusal moves to
			// index + 1 with a new error that does not chain the incoming one.
			if (!FrequencyLimiter.getInstance().tryAcquireDaily(slotId, index, adUnit.getLimit())) {
				AdError error = new AdError(request, adType, AdErrorCode.FREQUENCY_LIMITED, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				loadNodeAt(context, adLoadTask, adGroup, index + 1, error, taskLauncher, isFirstRequest);
				return;
			}

			// The chain continues only when isOverLimit returns true; a false result skips this
			// unit.
			if (!FrequencyLimiter.InstanceHolder.instance.isOverLimit(groupExtra, adUnit.getImpressions(), slotId, index)) {
				AdError error = new AdError(request, adType, AdErrorCode.DAILY_LIMIT, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				loadNodeAt(context, adLoadTask, adGroup, index + 1, error, taskLauncher, isFirstRequest);
				return;
			}

			// Third gate; unlike the first two it reports the skip, and the next step may be run
			// by the launcher instead of by direct recursion.
			if (FrequencyLimiter.InstanceHolder.instance.isLimited(adUnit)) {
				AdError error = new AdError(request, adType, AdErrorCode.UNIT_LIMITED, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				EventReporter2.reportUnitSkipped(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), adUnit.adUnitId, request);

				// Without a launcher the next unit is tried synchronously on the current thread.
				if (taskLauncher == null) {
					loadNodeAt(context, adLoadTask, adGroup, index + 1, error, taskLauncher, isFirstRequest);
				} else {
					taskLauncher.launchNext(context, adLoadTask, adGroup, index + 1, error, isFirstRequest);
				}
				return;
			}

			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp);
			// The start event is reported before the loader is called, so a synchronous exception
			// follows a start report.
			EventReporter2.reportUnitLoadStart(slotId, String.valueOf(index), dsp, adUnit.adUnitId, request);
			// The listener receives the group, index, launcher and context, so the chain can be
			// resumed from its callbacks after this method returns.
			DspAdListener2 dspListener = new DspAdListener2(slotId, index, dsp, adUnit, request, adLoadTask, adError, slotConfig, isFirstRequest, adGroup, taskLauncher, context, groupId, adType);
			// Only an exception thrown synchronously by loadAd is handled here; a failure reported
			// through the listener is not seen by this method.
			try {
				loader.loadAd(request, adLoadTask.slot, dspListener);
			} catch (Exception e) {
				Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.toString());
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.toString() + StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				EventReporter2.reportUnitSkipped(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), adUnit.adUnitId, request);
				AdError error = new AdError(request, adType, AdErrorCode.LOAD_EXCEPTION, StringCipher.decrypt(StringDecryptor.decrypt("")), adError);

				if (taskLauncher == null) {
					// After an exception the next step is always marked as not the first request,
					// and its error chains the previous one.
					loadNodeAt(context, adLoadTask, adGroup, index + 1, error, taskLauncher, false);
				} else {
					taskLauncher.launchNext(context, adLoadTask, adGroup, index + 1, error, false);
				}
			}
		} else {
			// Index out of range: try to restart at a matching unit, else report no match.
			int index2 = FrequencyLimiter.getInstance().findMatchingIndex(groupExtra, adGroup, slotId);
			// A result of -1 means no unit matches; a restart passes null as the prior error, so
			// earlier errors are not chained into later ones.
			if (index2 != -1) {
				loadNodeAt(context, adLoadTask, adGroup, index2, null, taskLauncher, isFirstRequest);
			} else {
				// The NO_MATCH code itself is used as the reported event value.
				listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.NO_MATCH, StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				EventReporter2.reportEventWithParamsAndCallback(slotId, String.valueOf(index), AdErrorCode.NO_MATCH.code, request);
			}
		}
	}

	/**
	 * Encodes the text with a configured charset, hashes it with a configured algorithm and
	 * returns the digest as lowercase hex, or null on any failure.
	 */
	public static String digestHex(String text) {
		final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
		try {
			byte[] bytes = text.getBytes(StringDecryptor.decrypt(""));
			MessageDigest messageDigest = null;

			// A failure here is swallowed; messageDigest then stays null, the digest call throws,
			// and the outer catch returns null.
			try {
				messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
				messageDigest.update(bytes);
			} catch (Exception ignored) {
			}

			byte[] digest = messageDigest.digest();
			// Two characters per byte, so a 16-byte digest gives 32 characters.
			char[] charArray = new char[digest.length << 1];
			int k = 0;

			// The byte is widened to int with its sign, and >>> 4 & 0xf still yields the high
			// nibble: byte -1 becomes 0xFFFFFFFF, then 0x0FFFFFFF, masked to 0xf, and with the low
			// nibble gives "ff".
			for (byte b : digest) {
				charArray[k++] = HEX_DIGITS[b >>> 4 & 0xf];
				charArray[k++] = HEX_DIGITS[b & 0xf];
			}

			return new String(charArray);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Same hashing as digestHex but returns the raw digest bytes; an unsupported charset or
	 * algorithm leaves the result null.
	 */
	public static byte[] digestBytes(String text) {
		byte[] digest = null;
		try {
			byte[] bytes = text.getBytes(StringDecryptor.decrypt(""));
			MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
			messageDigest.update(bytes);
			digest = messageDigest.digest();
		} catch (Exception ignored) {
		}
		return digest;
	}

	// Walks the interstitial source chain; the current position is kept in adLoadState.index.
	public static void loadFromState(final Context context, final AdLoadState adLoadState, final List<AdConfig.AdUnit> adGroup, boolean isFirstRequest, AdError adError) {
		// Same checks as the native chain, but each skip writes the next index into adLoadState
		// and recurses, with no launcher option.
		final InterstitialAdLoader.AdListener listener = adLoadState.listener;
		final AdRequest request = adLoadState.request;
		final String slotId = request.placementId;
		final String groupId = request.groupId;
		// The position comes from the state object, not from a parameter.
		int index = adLoadState.index;
		// The strategy value is included in the strategy reports, and the value 2 enables the
		// smart manager below.
		int requestType = adLoadState.strategy;
		final AdConfig.AdSlot slotConfig = adLoadState.slot;
		String groupExtra = AdConfigManager.getCurrentConfig().findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt("")));
		request.index = index;

		if (index >= 0 && index < adGroup.size()) {
			AdConfig.AdUnit adUnit = adGroup.get(index);
			String dsp = adUnit.dspName;

			// An empty or null source name ends the chain instead of falling back.
			if (TextUtils.isEmpty(dsp)) {
				EventReporter2.reportEventWithValue(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));

				listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.INVALID_SOURCE, StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));

				EventReporter2.reportStrategyResult(slotId, String.valueOf(requestType), String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), request);
				return;
			}

			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp);

			// Pick the loader implementation matching the unit's source id.
			InterstitialNodeLoader loader = null;
			if (AdType.SourceSix.id.equals(dsp)) {
				loader = new AdLoaderSix(context, adUnit);
			} else if (AdType.SourceSeven.id.equals(dsp)) {
				loader = new AdLoaderSeven(context, adUnit);
			} else if (AdType.SourceEight.id.equals(dsp)) {
				loader = new KsInterstitialLoader(context, adUnit);
			} else if (AdType.SourceNine.id.equals(dsp)) {
				loader = new AdLoaderNine(context, adUnit);
			} else if (AdType.SourceTen.id.equals(dsp)) {
				loader = new KsContentLoader(context, adUnit);
			}

			// An unknown source ends the chain here too.
			if (loader == null) {
				EventReporter2.reportEventWithValue(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));

				listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.INVALID_SOURCE, StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp + StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp);

				EventReporter2.reportStrategyResult(slotId, String.valueOf(requestType), String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp, request);
				return;
			}

			AdType adType = loader.getAdType();
			if (!FrequencyLimiter.getInstance().tryAcquireDaily(slotId, index, adUnit.getLimit())) {
				AdError error = new AdError(request, adType, AdErrorCode.FREQUENCY_LIMITED, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				// The write-back is required because the recursive call reads the index from
				// state; without it the same unit would be checked again and again.
				adLoadState.index = index + 1;
				loadFromState(context, adLoadState, adGroup, isFirstRequest, error);
				return;
			}

			if (!FrequencyLimiter.InstanceHolder.instance.isOverLimit(groupExtra, adUnit.getImpressions(), slotId, index)) {
				AdError error = new AdError(request, adType, AdErrorCode.DAILY_LIMIT, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				adLoadState.index = index + 1;
				loadFromState(context, adLoadState, adGroup, isFirstRequest, error);
				return;
			}

			if (FrequencyLimiter.InstanceHolder.instance.isLimited(adUnit)) {
				AdError error = new AdError(request, adType, AdErrorCode.UNIT_LIMITED, StringCipher.decrypt(StringDecryptor.decrypt("")));
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				EventReporter2.reportStateUnitSkipped(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), adUnit.adUnitId, request);
				adLoadState.index = index + 1;
				loadFromState(context, adLoadState, adGroup, isFirstRequest, error);
				return;
			}

			// Two start events are sent for every unit that passes all three gates.
			EventReporter2.reportStateLoadStart(slotId, String.valueOf(requestType), String.valueOf(index), dsp, adUnit.adUnitId, request);
			EventReporter2.dispatch(StringCipher.decrypt(StringDecryptor.decrypt("")), slotId, String.valueOf(requestType), EventReporter2.buildParamsWithCallback(dsp, adUnit.adUnitId, String.valueOf(index), null, request));
			AdSmartManager smartManager = null;
			// Only strategy 2 gets a manager built from the group size and the slot's low and high
			// bestLine values; other strategies pass null to the controller.
			if (requestType == 2) {
				smartManager = new AdSmartManager(slotId, adGroup.size(), slotConfig.adBestLineLow, slotConfig.adBestLineHigh);
			}

			try {
				// The controller holds the state and the outer listener, so later results for this
				// unit arrive through it.
				loader.loadAd(request, new InterstitialAdController(adLoadState, slotId, index, dsp, adUnit, request, adError, smartManager, isFirstRequest, context, adGroup, groupId, adType, listener));
				return;
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.error("" + e.getMessage());
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.toString() + StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
				EventReporter2.reportStateUnitSkipped(slotId, String.valueOf(index), StringCipher.decrypt(StringDecryptor.decrypt("")), adUnit.adUnitId, request);

				AdError error = new AdError(request, adType, AdErrorCode.LOAD_EXCEPTION, StringCipher.decrypt(StringDecryptor.decrypt("")), adError);
				// An exception advances the state one unit, forces isFirstRequest to false and
				// chains the previous error.
				adLoadState.index = index + 1;
				loadFromState(context, adLoadState, adGroup, false, error);
				return;
			}
		}

		// Index out of range: try to restart at a matching unit, else report no match.
		int index3 = FrequencyLimiter.getInstance().findMatchingIndex(groupExtra, adGroup, slotId);
		// The restart index is stored in the state before recursing with a null prior error.
		if (index3 != -1) {
			adLoadState.index = index3;
			loadFromState(context, adLoadState, adGroup, isFirstRequest, null);
		} else {
			// When no unit matches, failure is reported through the listener, the strategy report,
			// an event and the log record.
			listener.onAdFailed(new AdError(request, AdType.UNKNOWN, AdErrorCode.NO_MATCH, StringCipher.decrypt(StringDecryptor.decrypt("")), adError));
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + index);
			EventReporter2.reportStrategyResult(slotId, String.valueOf(requestType), String.valueOf(index), AdErrorCode.NO_MATCH.code, request);

			EventReporter2.reportEventWithValue(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));

			AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId);
		}
	}

	/**
	 * Returns true when a cached interstitial node exists for this slot and index and the state's
	 * mode is 1 or 2; any other mode, or no usable node, returns false.
	 */
	public static boolean tryCachedAd(String slotId, InterstitialAdLoader.AdListener adLoaderListener, AdLoadState adLoadState, int index) {
		AdNode adNode = AdSdkManager.getSettings().getNode(slotId, index);
		CachedAd cachedAd = null;

		// Flag bit marking a cached interstitial node
		if (adNode != null && (adNode.getWeight() & 0x20000000) == 0x20000000) {
			try {
				// A failed cast leaves cachedAd null, which makes the method return false.
				cachedAd = (CachedAd) adNode;
			} catch (Throwable t) { /*not a cached ad*/ }
		}

		// Mode 1 stores the node in the settings, notifies the listener and reports the source;
		// mode 2 only notifies a non-null listener.
		if (cachedAd != null && adLoadState.mode == 1) {
			AdSdkManager.getSettings().putNode(slotId, cachedAd);
			adLoaderListener.onAdLoaded(cachedAd);
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			EventReporter2.reportEventWithSource(slotId, cachedAd.getSource().id, cachedAd.getSourceTag());
			return true;
		} else if (cachedAd != null && adLoadState.mode == 2) {
			if (adLoaderListener != null) {
				adLoaderListener.onAdLoaded(cachedAd);
			}

			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			return true;
		}

		return false;
	}

	/**
	 * Same lookup as tryCachedAd but keyed on the 0x10000000 bit and the native node type, with
	 * the decision delegated to tryShowCachedNode.
	 */
	public static boolean tryCachedAdAt(String slotId, NativeAdLoader3.AdLoadListener adLoaderListener, AdLoadTask adLoadTask, int index) {
		AdNode adNode = AdSdkManager.getSettings().getNode(slotId, index);
		NativeAdNode nativeAdNode = null;

		// Flag bit marking a cached native node
		if (adNode != null && (adNode.getWeight() & 0x10000000) == 0x10000000) {
			try {
				nativeAdNode = (NativeAdNode) adNode;
			} catch (Throwable t) { /*not a native ad*/ }
		}

		return tryShowCachedNode(slotId, adLoaderListener, adLoadTask, nativeAdNode);
	}

	/**
	 * Priority 1 takes over the node for the current task, priority 2 only hands it to the
	 * listener, and priority 3 just logs; all other cases return false.
	 */
	public static boolean tryShowCachedNode(String slotId, NativeAdLoader3.AdLoadListener adLoaderListener, AdLoadTask adLoadTask, AdNode adNode) {
		if (adNode != null && adLoadTask.priority == 1) {
			AdSdkManager.getSettings().putNode(slotId, adNode);
			NativeAdNode nativeAdNode = (NativeAdNode) adNode;
			AdRequest nativeAdService = adLoadTask.slotConfig;
			// The node's previous task must be read before setAdListener replaces it with the
			// current one.
			AdLoadTask adLoadTask2 = nativeAdNode.getAdListener();
			nativeAdNode.setAdListener(adLoadTask);
			if (adLoadTask2 != null) {
				// The current request records the previous task's slotConfig, and the previous
				// task gets the current one as parent.
				nativeAdService.sourceName = adLoadTask2.slotConfig;
				adLoadTask2.parent = adLoadTask;
			} else {
				Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
			}
			adLoaderListener.onAdLoaded(nativeAdNode);
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			EventReporter2.reportNativeCacheHit(slotId, adNode.getSource().id, adNode.getSourceTag());
			return true;
		} else if (adNode != null && adLoadTask.priority == 2) {
			adLoaderListener.onAdLoaded((NativeAdNode) adNode);
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			return true;
		} else if (adLoadTask.priority == 3) {
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
		}

		return false;
	}

	/**
	 * Reports the request, then checks config, slot, open status and a non-empty sequence in that
	 * order; each failure calls onError when a listener exists, reports the error and returns
	 * false.
	 */
	public static boolean loadAdByKey(Context context, String slotId, AdLoader2.AdLoadListener listener) {
		AdConfig config = AdConfigManager.getCurrentConfig();
		EventReporter2.reportSlotRequest(slotId);

		if (config == null) {
			if (listener != null) {
				listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			}
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")));
			EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
			return false;
		}

		AdConfig.AdSlot adSlot = config.findSlot(slotId);

		if (adSlot == null) {
			if (listener != null) {
				listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			}
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId);
			EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
			return false;
		}

		if (!adSlot.openStatus) {
			if (listener != null) {
				listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			}
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId);
			AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
			return false;
		}

		if (adSlot.sequenceFlow.isEmpty()) {
			if (listener != null) {
				listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			}
			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
			AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
			EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
			return false;
		}

		// The flag key joins FrequencyLimiter's prefix, a constant part and the slot id; it is set
		// before loading starts at index 0.
		FlagStore.setFlag(FrequencyLimiter.flagPrefix + StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId, true);
		return loadAdAt(context, adSlot, 0, listener);
	}

	/**
	 * Returns true once an in-range unit's loader has been called, including when that call threw;
	 * the result of the fallback after an exception is not propagated.
	 */
	public static boolean loadAdAt(final Context context, AdConfig.AdSlot adSlot, final int i, final AdLoader2.AdLoadListener listener) {
		String slotId = adSlot.slotId;
		List<AdConfig.AdUnit> adGroup = adSlot.sequenceFlow;
		// Same configured extra value that the other chains call groupExtra.
		String groupId = AdConfigManager.getCurrentConfig().findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt("")));

		if (i >= 0 && i < adGroup.size()) {
			AdConfig.AdUnit adUnit = adGroup.get(i);
			String dsp = adUnit.dspName;

			// An empty or null source ends this chain with an error and false.
			if (TextUtils.isEmpty(dsp)) {
				if (listener != null) {
					listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
				}
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + i);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
				EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));
				return false;
			}

			Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp + StringCipher.decrypt(StringDecryptor.decrypt("")) + i);
			BaseAdLoader2 loader = null;

			// Pick the loader implementation matching the unit's source id.
			if (AdType.SourceEleven.id.equals(dsp)) {
				loader = new AdLoaderEleven(context, adUnit, slotId);
			} else if (AdType.SourceTwelve.id.equals(dsp)) {
				loader = new AdLoaderTwelve(context, adUnit, slotId);
			} else if (AdType.SourceThirteen.id.equals(dsp)) {
				loader = new KsNativeNDrawLoader(context, adUnit, slotId);
			}

			// Unlike the other two chains, an unknown source here is skipped, and the result of
			// the next index is returned.
			if (loader == null) {
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + i);
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + dsp);
				return loadAdAt(context, adSlot, i + 1, listener);
			}

			// This chain applies only two gates; it has no isLimited check.
			if (!FrequencyLimiter.getInstance().tryAcquireDaily(slotId, i, adUnit.getLimit())) {
				Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + i);
				return loadAdAt(context, adSlot, i + 1, listener);
			}

			if (!FrequencyLimiter.InstanceHolder.instance.isOverLimit(groupId, adUnit.getImpressions(), slotId, i)) {
				return loadAdAt(context, adSlot, i + 1, listener);
			}

			try {
				// The wrapper carries listener, slot and index so callbacks can act on this unit;
				// the index is also passed to loadAd directly.
				loader.loadAd(new AdListenerWrapper(listener, dsp, slotId, i, context, adSlot), i);
			} catch (Exception e) {
				e.printStackTrace();
				Logger2.error("" + e.getMessage());
				AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.toString() + StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId + StringCipher.decrypt(StringDecryptor.decrypt("")) + i);
				EventReporter2.reportLoadException(slotId, e.getMessage(), dsp, adUnit.adUnitId);
				loadAdAt(context, adSlot, i + 1, listener);
			}
			return true;
		}

		// Index out of range: try to restart at a matching unit, else report the failure.
		int index = FrequencyLimiter.getInstance().findMatchingIndex(groupId, adGroup, slotId);
		// A restart index returns whatever the restarted step returns.
		if (index != -1) {
			return loadAdAt(context, adSlot, index, listener);
		}

		if (listener != null) {
			listener.onError(slotId + StringCipher.decrypt(StringDecryptor.decrypt("")));
		}
		Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId);
		AdLogger.record(StringCipher.decrypt(StringDecryptor.decrypt("")) + slotId);
		EventReporter2.reportSlotError(slotId, StringCipher.decrypt(StringDecryptor.decrypt("")));

		return false;
	}

	// Removes filler characters inserted at fixed positions of the packed value.
	public static String unpackKey(String base64Key) {
		// The packed value must have at least 105 characters. Characters 100 to 104 are removed,
		// then two from each end, then the character at position 1, ten in all, so a 120-character
		// input gives 110 characters.
		String x = base64Key.substring(0, 100) + base64Key.substring(105);
		String y = x.substring(2, x.length() - 2);
		String z = y.substring(0, 1) + y.substring(2);
		return z;
	}

	/**
	 * Returns at once; MainThreadRunnable runs later on the main looper with the given config.
	 */
	public static void postOnMain(final AdConfig adConfig) {
		Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
		new Handler(Looper.getMainLooper()).post(new MainThreadRunnable(adConfig));
	}

	/**
	 * Inflates the whole stream into memory in 1024-byte reads; an empty, null or malformed input
	 * throws before bResult is set, so null is returned.
	 */
	public static byte[] gunzip(byte[] gzipBytes) {
		byte[] bResult = null;
		try {
			ByteArrayInputStream inStream = new ByteArrayInputStream(gzipBytes);
			GZIPInputStream zis = new GZIPInputStream(inStream);
			int count;
			byte data[] = new byte[1024];

			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// read returns -1 only at the end of the gzip data, so all decompressed bytes are
			// collected before the streams are closed.
			while ((count = zis.read(data, 0, 1024)) != -1) {
				out.write(data, 0, count);
			}

			bResult = out.toByteArray();
			out.flush();
			out.close();

			zis.close();
			inStream.close();
			return bResult;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bResult;
	}
}
