/*
 * A text view that reveals a string gradually, by posting one delayed update for each longer
 * prefix of it.
 */
package com.fentalix.otk.fuct.view

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import com.toolkit.StringDecoder
import com.toolkit.StringKeys

class PrintTextView : AppCompatTextView {
    @JvmField
    val text = StringDecoder.decode(StringKeys.of(""))
    @JvmField
    val delay = 50

    companion object {
        init {
            StringDecoder.decode(StringKeys.of(""))
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * For "abc" with a delay of 50, "a" appears at 50 ms, "ab" at 100 ms and "abc" at 150 ms; null
     * or empty input posts nothing.
     */
    fun setPrintText(str: String?) {
        if (!isEmpty(str) && delay != 0) {
            for (n in 1..str!!.length) {
                postDelayed({ setText(str.substring(0, n)) }, delay.toLong() * n)
            }
        }
    }

    fun isEmpty(s: String?): Boolean {
        return s == null || "" == s
    }
}
