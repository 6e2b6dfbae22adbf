/*
 * Shows the lucky-draw layout. Callers open the screen through start, which puts their name under
 * the from extra.
 */
package com.earnd.active.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gd.useful.weather.R;

/** The lucky-draw screen; started with the name of its caller. */
public class ActiveLuckyPhoneDrawActivity extends Activity {
    public static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        // The given context both builds and starts the intent; onCreate never reads the from extra
        // back.
        context.startActivity(new Intent(context, ActiveLuckyPhoneDrawActivity.class).putExtra(EXTRA_FROM, from));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw);
    }
}
