package com.lorveno.loader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class BroadcastDispatcher {

    @NotNull
    public static final BroadcastDispatcher INSTANCE = new BroadcastDispatcher();

    public final void dispatch(@NotNull Context context, @NotNull String intentAction, @NotNull Intent intent) {
        NullChecks.checkParameterNotNull(context, android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        NullChecks.checkParameterNotNull(intentAction, android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        NullChecks.checkParameterNotNull(intent, android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + intentAction);
        LinkedHashMap<String, EventListener2> receivers = AdBroadcastRegistry.INSTANCE.getReceivers().get(intentAction);
        Collection<EventListener2> values;

        // the list is always empty, so nothing is logged here
        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }

        if (receivers != null) {
            values = receivers.values();
            NullChecks.checkNotNullExpressionValue(values, android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
            if (NullChecks.areEqual(StringsKt.replace(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), "", false), intentAction)) {
                INSTANCE.dispatchScreenOff(context, values);
            } else if (NullChecks.areEqual(StringsKt.replace(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), "", false), intentAction)) {
                INSTANCE.dispatchScreenOn(context, values);
            } else if (!NullChecks.areEqual(StringsKt.replace(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), "", false), intentAction) && !NullChecks.areEqual(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), intentAction)) {
                if (NullChecks.areEqual(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), intentAction)) {
                    INSTANCE.dispatchHomeClick(context, values, intent);
                } else if (NullChecks.areEqual(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), intentAction)) {
                    INSTANCE.dispatchLocalUserPresent(context, values);
                } else if (NullChecks.areEqual(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), intentAction)) {
                    INSTANCE.dispatchCustomAction(context, values, intent);
                }
            } else {
                INSTANCE.dispatchUserPresent(context, values);
            }
        }
    }

    public final void dispatchLocalUserPresent(Context context, Collection<EventListener2> values) {
        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }

        boolean consumed = false;
        Iterator<EventListener2> iterator = values.iterator();

        while (iterator.hasNext()) {
            EventListener2 it = iterator.next();

            if (it instanceof LocalUserPresentListener) {
                boolean v = ((LocalUserPresentListener) it).onLocalUserPresent(context, consumed);
                if (v) {
                    consumed = true;
                }
            }
        }
    }

    public final void dispatchHomeClick(Context context, Collection<EventListener2> values, Intent intent) {

        String reason = intent.getStringExtra(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        boolean isHome = NullChecks.areEqual(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")), reason);

        if (isHome) {
            Iterator<EventListener2> iterator = values.iterator();

            while (iterator.hasNext()) {
                EventListener2 it = iterator.next();

                if (it instanceof HomeClickListener) {
                    ((HomeClickListener) it).onHomeClick(context);
                }
            }
        }

        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }
    }

    public final void dispatchScreenOn(Context context, Collection<EventListener2> values) {
        Iterator<EventListener2> iterator = values.iterator();

        while (iterator.hasNext()) {
            EventListener2 it = iterator.next();

            if (it instanceof ScreenOnListener) {
                ((ScreenOnListener) it).screenOn(context);
            }
        }

        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }
    }

    public final void dispatchScreenOff(Context context, Collection<EventListener2> values) {
        Iterator<EventListener2> iterator = values.iterator();

        while (iterator.hasNext()) {
            EventListener2 it = iterator.next();

            if (it instanceof ScreenStateListener) {
                ((ScreenStateListener) it).screenOff(context);
            }
        }

        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }
    }

    public final void dispatchCustomAction(Context context, Collection<EventListener2> values, Intent intent) {

        String action = intent.getStringExtra(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")));
        if (TextUtils.isEmpty(action)) {
            return;
        }

        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }

        boolean consumed = false;
        Iterator<EventListener2> iterator = values.iterator();

        while (iterator.hasNext()) {
            EventListener2 it = iterator.next();

            if (it instanceof CustomActionListener) {
                CustomActionListener customListener = (CustomActionListener) it;
                String[] labels = customListener.getCustomActionLabels();

                for (String lab : labels) {
                    if (NullChecks.areEqual(action, lab) && customListener.onReceiveAction(action, consumed)) {
                        consumed = true;
                    }
                }
            }
        }

    }

    public final void dispatchUserPresent(Context context, Collection<EventListener2> values) {

        boolean consumed = false;
        Iterator<EventListener2> iterator = values.iterator();

        while (iterator.hasNext()) {
            EventListener2 it = iterator.next();

            if (it instanceof UserPresentListener) {
                boolean v = ((UserPresentListener) it).onUserPresent(context, consumed);
                if (v) {
                    consumed = true;
                }
            }
        }

        for (Intent pending : new ArrayList<Intent>()) {
            AppLog.logger.log(android.print.pdfx.StringDecoder.decode(StringDecryptor.decrypt("")) + pending + " ");
        }

    }

}
