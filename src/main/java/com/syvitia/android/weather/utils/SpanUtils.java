package com.syvitia.android.weather.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: foregroundColor, set after append, colours the piece just
 * appended; build() leaves the whole text in formatSpanned.
 */
public final class SpanUtils {
    public int foregroundColor;
    public SpannableStringBuilder formatSpanned = new SpannableStringBuilder();
    private CharSequence pending;

    public SpanUtils append(CharSequence text) {
        flush();
        pending = text;
        return this;
    }

    public SpannableStringBuilder build() {
        flush();
        return formatSpanned;
    }

    private void flush() {
        if (pending == null) {
            return;
        }
        int start = formatSpanned.length();
        formatSpanned.append(pending);
        if (foregroundColor != 0) {
            formatSpanned.setSpan(new ForegroundColorSpan(foregroundColor), start, formatSpanned.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        pending = null;
        foregroundColor = 0;
    }
}
