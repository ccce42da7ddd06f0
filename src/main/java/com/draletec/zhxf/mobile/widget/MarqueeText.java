/*
 * A single-line text view that scrolls its text endlessly as a marquee. Both constructors apply
 * the same settings, and isFocused() always reports true so the scrolling runs without the view
 * really holding focus.
 */
package com.draletec.zhxf.mobile.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 跑马灯文字
 */
public class MarqueeText extends AppCompatTextView {
    public MarqueeText(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // A limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        setSingleLine();
    }

    public MarqueeText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // Repeats the two-argument constructor's setup because this constructor does not delegate
        // to it.
        super(context, attrs, defStyle);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setMarqueeRepeatLimit(-1);
        setSingleLine();
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
