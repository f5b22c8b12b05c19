package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.syvitia.android.weather.ui.widget.CommonLoadingView;

/**
 * The loading view's dot animation: the animator counts 1 to 6, and the waiting text ends in one,
 * two or three dots in turn. The kind is the value the animator starts from.
 */
public final class m_2 implements ValueAnimator.AnimatorUpdateListener {
    private final CommonLoadingView view;
    private final int kind;
    private String baseText;

    public m_2(CommonLoadingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        TextView text = view.getBinding().tvWait;
        if (baseText == null) {
            baseText = text.getText().toString().replaceAll("\\.+$", "");
        }
        int dots = ((Integer) animation.getAnimatedValue() - kind) % 3 + 1;
        StringBuilder shown = new StringBuilder(baseText);
        for (int i = 0; i < dots; i++) {
            shown.append('.');
        }
        text.setText(shown);
    }
}
