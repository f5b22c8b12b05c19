/*
 * Holds references to the child views of one native ad layout so an ad adapter can find and fill
 * them. Each slot has a getter and a setter, and three text helpers write strings into the title,
 * description and call-to-action slots. The slots are plain public fields with no checks, and
 * NativeAdRenderer assigns every slot except the logo icon after inflating a layout.
 */
package ads.nativeview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

public final class NativeAdView2 extends RelativeLayout {

    /**
     * The trailing comments name the layout ids NativeAdRenderer binds to each slot. This slot is
     * typed as View, so setTitle checks the runtime class before writing text.
     */
    public View titleView; // ad_title
    public TextView adFlagView; //ad_flag
    public View descView;  //ad_desc
    public AdIconView iconView;   //ad_icon_media
    public View callToActionView; //ad_btn
    public MediaView mediaView;  ///ad_media
    public AdChoicesView adChoicesView;  ///native_ad_choices_view
    /**
     * NativeAdRenderer binds no layout id to this slot, so it stays null unless setAdLogoIconView
     * is called.
     */
    public AdIconView logoIconView;

    public AdChoicesView getAdChoicesView() {
        return adChoicesView;
    }

    public TextView getAdFlagView() {
        return adFlagView;
    }

    public AdIconView getAdIconView() {
        return iconView;
    }

    public AdIconView getAdLogoIconView() {
        return logoIconView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public View getDescView() {
        return descView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setAdChoicesView(AdChoicesView adChoicesView) {
        this.adChoicesView = adChoicesView;
    }

    public void setAdFlagView(TextView adFlagView) {
        this.adFlagView = adFlagView;
    }

    public void setAdIconView(AdIconView iconView) {
        this.iconView = iconView;
    }

    public void setAdLogoIconView(AdIconView logoIconView) {
        this.logoIconView = logoIconView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }


    /**
     * Only a Context constructor is provided, so instances are created in code, as
     * NativeAdRenderer does.
     */
    public NativeAdView2(Context context) {
        super(context);
    }


    /**
     * Does nothing when no title view is set or when it is neither a TextView nor a Button.
     */
    public void setTitle(String title) {
        if (null != titleView) {
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(title);
            } else if (titleView instanceof Button) {
                ((Button) titleView).setText(title);
            }
        }
    }

    /**
     * Applies the same rule as setTitle to the description slot.
     */
    public void setDesc(String txt) {
        if (null != descView) {
            if (descView instanceof TextView) {
                ((TextView) descView).setText(txt);
            } else if (descView instanceof Button) {
                ((Button) descView).setText(txt);
            }
        }
    }

    /**
     * Applies the same rule to the call-to-action slot; callers must use the lowercase c in the
     * method name.
     */
    public void setcallToActionViewText(String txt) {
        if (null != callToActionView) {
            if (callToActionView instanceof TextView) {
                ((TextView) callToActionView).setText(txt);
            } else if (callToActionView instanceof Button) {
                ((Button) callToActionView).setText(txt);
            }
        }
    }
}
