package com.valmerex.TutwoStoreAffiliate.helper;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a part of a text.
 */
public class HighlightUtils {

    /**
     * Gives text with the first occurrence of part drawn in color; when part is empty or absent
     * the text stays plain.
     */
    public static SpannableStringBuilder getHighLightString(String text, String part, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(part)) {
            // The match is case-sensitive, and only the first occurrence is coloured.
            int start = text.indexOf(part);
            if (start >= 0) {
                // Exclusive ends keep text typed at either edge uncoloured. For "Dome tent" and
                // "tent", start is 5 and the span covers 5 to 9.
                builder.setSpan(new ForegroundColorSpan(color), start, start + part.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
