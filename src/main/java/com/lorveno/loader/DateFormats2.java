package com.lorveno.loader;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats2 {
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(android.print.pdfx.StringDecoder.decode(StringDecoder.decode("")), Locale.getDefault());

    public static String today() {
        return DATE_FORMAT.format(new Date());
    }
}
