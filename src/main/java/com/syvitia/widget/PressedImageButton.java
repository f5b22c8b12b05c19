package com.syvitia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button of the title bars and guides that dims while pressed, also when the pressed state
 * comes from its parent (duplicateParentState, as TitleBarView sets on its back arrow).
 */
public class PressedImageButton extends AppCompatImageButton {
    private static final float PRESSED_ALPHA = 0.5f;

    public PressedImageButton(Context context) {
        super(context);
    }

    public PressedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        boolean pressed = false;
        for (int state : getDrawableState()) {
            if (state == android.R.attr.state_pressed) {
                pressed = true;
                break;
            }
        }
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
