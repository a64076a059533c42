/*
 * Restricts input to unsigned decimals with at most decimalPlaces fraction digits. The
 * DigitsKeyListener parent filters characters first, and filter then checks the result against the
 * existing text. It returns an empty string to reject the edit, or the accepted characters
 * otherwise.
 */
package app.detail;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalInputFilter extends DigitsKeyListener {
    public int decimalPlaces = 2; // 默认保留2位小数

    public DecimalInputFilter() {
        super(false, true); // 允许小数点，不允许负号
    }

    public DecimalInputFilter setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // A null result from the parent means the source was accepted unchanged, so the original
        // range is used.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // 获取实际输入内容
        CharSequence realSource = source;
        int realStart = start;
        int realEnd = end;

        // 如果父类处理了部分内容
        if (out != null) {
            realSource = out;
            realStart = 0;
            realEnd = out.length();
        }

        int inputLength = realEnd - realStart;

        // 处理空输入（退格操作）
        if (inputLength == 0) {
            // An empty replacement is a deletion and passes through, so the dest range is simply
            // removed.
            return realSource;
        }

        // 专门处理单个小数点输入
        if (realSource.toString().equals(".") && dstart == 0) {
            // 如果是在开头输入小数点，自动补0
            return "0.";
        }

        // 当前内容为0时只允许输入小数点
        if (!realSource.toString().equals(".") && dest.toString().equals("0")) {
            // Applies wherever the cursor is: with dest "0", typing 5 before or after it is
            // rejected.
            return "";
        }

        int dotIndex = -1;
        int destLength = dest.length();

        // 查找现有的小数点位置
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                dotIndex = i;
                break;
            }
        }

        // 处理小数部分
        if (dotIndex != -1) {
            // Counts every character after the dot plus the input: dest "3.14" with "5" typed at
            // the end gives 4-1-1+1=3, over the default 2, so it is rejected.
            int decimalPartLength = destLength - dotIndex - 1 + inputLength;
            if (decimalPartLength > decimalPlaces) {
                return "";
            }
        } else {
            // 处理新输入的小数点
            int dotPos = -1;
            for (int i = realStart; i < realEnd; i++) {
                if (realSource.charAt(i) == '.') {
                    dotPos = i;
                    break;
                }
            }

            if (dotPos != -1) {
                // Input digits after the new dot plus dest characters after the replaced range:
                // typing "." at position 2 of "12345" gives 0+3=3, rejected with 2 places.
                int newDecimalLength = (realEnd - (dotPos + 1)) + (destLength - dend);
                if (newDecimalLength > decimalPlaces) {
                    return "";
                }
            }
        }

        // 返回实际输入内容
        return new SpannableStringBuilder(realSource, realStart, realEnd);
    }
}
