package com.syvitia.imageshow;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Shows pictures in image views.
 */
public final class ImageShow {
    private static final ImageShow INSTANCE = new ImageShow();

    private ImageShow() {
    }

    public static ImageShow getInstance() {
        return INSTANCE;
    }

    /** Shows the picture at [path] cropped to the view, with corners rounded by radiusDp. */
    public void displayImageByRound(Context context, String path, ImageView view, int radiusDp) {
        int radiusPx = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(radiusPx)).into(view);
    }
}
