/*
 * Base screen class whose subclasses may override shouldRedirect, which is false by default.
 * initStatusBar makes the status bar transparent and sets or clears the light-status-bar flag.
 */
package com.taldera.otk.uibase

import android.app.Activity
import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import android.view.View

/** Base of the lock-screen SDK's screens. */
open class BaseActivity : AppCompatActivity() {

    open fun shouldRedirect(): Boolean = false

    companion object {
        @JvmStatic
        fun initStatusBar(activity: Activity, dark: Boolean) {
            activity.window.statusBarColor = Color.TRANSPARENT
            val decor = activity.window.decorView
            // Setting the flag gives dark status-bar icons; "or" and "and inv()" change only that
            // bit and keep every other system UI flag.
            decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
