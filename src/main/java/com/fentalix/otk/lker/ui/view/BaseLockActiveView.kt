/*
 * A frame layout base that carries an optional listener for reporting a result without data.
 */
package com.fentalix.otk.lker.ui.view

import android.content.Context
import android.widget.FrameLayout

open class BaseLockActiveView(context: Context) : FrameLayout(context) {
    var resultListener: ResultListener? = null

    interface ResultListener {
        fun onResult()
    }
}
