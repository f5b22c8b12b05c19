/*
 * Pull-to-refresh header that shows a title TextView with a progress drawable as its start
 * compound drawable and updates them from PtrFrameLayout callbacks through PtrUiHandler. The
 * constructors call initView, which sets up titleView; every callback writes to it. During a pull,
 * onUIPositionChange sets the drawable's level from the pull distance and changes the title when
 * the pull crosses the refresh offset. onUIRefreshBegin starts a rotation of the drawable, and
 * onUIReset and onUIRefreshComplete return it to level 0 and clear the view's animation.
 */
package com.syvitia.app.framework.wl.ui.widget.pullrefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.syvitia.app.framework.wl.R;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

import anim.DrawableRotateAnimation;

import in.srain.cube.views.ptr.PtrFrameLayout;

import ptrui.HeaderStyle;
import ptrui.PtrUiHandler;
import ptrui.SlideCallback;
import ptrui.SlideListener;

public class PtrColorfulHeader extends FrameLayout implements PtrUiHandler {

    public Drawable progressDrawable;
    public DrawableRotateAnimation animation;
    public TextView titleView;

    /**
     * Title shown when the pull passes the refresh offset and isPullToRefresh is false; if it is
     * empty the title is cleared instead.
     */
    public String releaseTitle;
    /**
     * Called on every position change; it must also implement SlideCallback, because
     * onUIPositionChange casts it.
     */
    public SlideListener slideListener;

    public PtrColorfulHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public PtrColorfulHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public void setHeaderStyle(HeaderStyle headerStyle) {
    }

    @Override
    public final void onUIReset(PtrFrameLayout frame) {
        // Reset puts the progress drawable back at level 0 and clears the title.
        titleView.setVisibility(View.VISIBLE);
        if (progressDrawable != null) {
            progressDrawable.setLevel(0);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(progressDrawable, null, null, null);
        }
        setTitle(0);
        // Clears only the view's animation; the animation field is kept, so the next refresh
        // reuses it.
        setAnimation(null);
    }

    @Override
    public final void onUIRefreshPrepare(PtrFrameLayout frame) {
        titleView.setVisibility(View.VISIBLE);
        if (frame.isPullToRefresh()) {
            setTitle(0);
        } else {
            setTitle(0);
        }
    }

    @Override
    public final void onUIRefreshBegin(PtrFrameLayout frame) {
        titleView.setVisibility(View.VISIBLE);
        // Built once and reused for later refreshes; without a progress drawable it stays null and
        // startAnimation receives null.
        if (animation == null) {
            DrawableRotateAnimation rotateAnimation;
            if (progressDrawable == null) {
                rotateAnimation = null;
            } else {
                // 无限循环的匀速旋转
                rotateAnimation = new DrawableRotateAnimation(progressDrawable);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // -1 is Animation.START_ON_FIRST_FRAME, so the rotation is timed from the first
                // frame drawn after it starts.
                rotateAnimation.setStartTime(-1);
            }
            animation = rotateAnimation;
        }
        startAnimation(animation);
        setTitle(0);
    }

    @Override
    public final void onUIRefreshComplete(PtrFrameLayout frame) {
        if (progressDrawable != null) {
            progressDrawable.setLevel(0);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(progressDrawable, null, null, null);
        }
        setAnimation(null);
    }

    @Override
    public final void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();

        if (null != slideListener) {
            ((SlideCallback) slideListener).onSlide(isUnderTouch, currentPos);
        }

        if (null != progressDrawable) {
            // The level is currentPos times -100, e.g. a pull of 30 px sets -3000.
            progressDrawable.setLevel(-100 * currentPos);
        }

        // Comparing the previous and current positions makes each branch run once per crossing;
        // with an offset of 120, moving from 130 to 110 takes this branch and from 110 to 130 the
        // next.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                titleView.setVisibility(View.VISIBLE);
                if (frame.isPullToRefresh()) {
                    setTitle(0);
                } else {
                    setTitle(0);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            // Reacts only under touch with status 2, and when isPullToRefresh is true the title is
            // left as it was.
            if (isUnderTouch && status == 2) {
                if (!frame.isPullToRefresh()) {
                    titleView.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(releaseTitle)) {
                        setTitle(0);
                    } else {
                        setTitle(releaseTitle);
                    }
                }
            }
        }
    }

    @Override
    public void setLastUpdateTimeKey(String key) { }

    @Override
    public void setLastUpdateTimeRelateObject(Object object) { }

    public final void initView() {
        // With this as root the layout is attached to the header and the header itself is
        // returned, so findViewById searches the inflated children.
        final View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_colorful_ptr_header, this);
        if (null != header) {
            titleView = header.findViewById(R.id.tv_ptr_header_title);
            progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_colorful_progress);
        }
        if (null != progressDrawable) {
            progressDrawable.setLevel(0);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(progressDrawable, null, null, null);
        }
        setAnimation(null);
    }

    /**
     * A resource id of 0 clears the text instead of looking up a resource.
     */
    public void setTitle(final int resId) {
        if (resId != 0) {
            titleView.setText(resId);
        } else {
            titleView.setText(null);
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(@ColorInt int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    public void setReleaseTitleTxt(String title) {
        this.releaseTitle = title;
    }

    @Override
    public void setOnSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }
}
