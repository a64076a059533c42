/*
 * An input filter that builds the text as it would read after the edit and rejects the edit when
 * more than digits characters follow the first dot.
 */
package app.detail

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：小数点后最多 digits 位（默认 2 位），多出的输入不接受
 */
class MoneyValueFilter : InputFilter {
    private var digits = 2

    /**
     * Returns this so the call can be chained while the filter is built.
     */
    fun setDigits(digits: Int): MoneyValueFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val dot = result.indexOf('.')
        // Returning "" drops the edit and returning null keeps it. With digits 2, typing 4 into
        // 12.3 gives 12.34 (5-2-1=2), which is kept. Typing 5 next gives 12.345 (3 > 2), which is
        // dropped.
        return if (dot >= 0 && result.length - dot - 1 > digits) "" else null
    }
}
