/*
 * Click listener that picks its action from the kind given to the constructor, casting target and
 * argument to the types that kind needs. Kind 0 reads the hurricane-distance field from a
 * parameter test dialog binding and hands the dialog a PutHurricaneDistanceTask. Kind 1 shows tab
 * 2 of an air pollution screen and highlights only the tvPm2Click button. Any other kind copies
 * the link of the News held in an ObjectRef to the clipboard and shows a confirmation toast.
 */
package app.notification.test;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.syvitia.android.weather.databinding.ActivityAirPollutionBinding;
import com.syvitia.android.weather.databinding.DialogParamTestBinding;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo;
import com.weather.forecast.channel.local.R;

import kotlin.jvm.internal.Ref.ObjectRef;
import toast.ToastUtils;

public final class LinkCopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LinkCopyClickListener(Object target, Object argument,int kind) {
        this.kind = kind;
        this.target = target;
        this.argument= argument;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogParamTestBinding binding = (DialogParamTestBinding) this.target;
                ParamTestDialog dialog = (ParamTestDialog) this.argument;
                ObjectRef text = new ObjectRef<>();
                text.element = binding.hurriEditText.getText().toString();
                dialog.runAction(new PutHurricaneDistanceTask(text));
                break;
            }
            case 1: {
                AirPollutionActivity activity = (AirPollutionActivity) this.target;
                AirPollutionThirdInfo info = (AirPollutionThirdInfo) this.argument;
                // Tab 2 pairs with tvPm2Click, so only that button gets vest_shape_air_btn below
                // and the other two get shape_air_16.
                activity.showTabInfo(info, 2);
                activity.showTabDetail(info, 2);
                View firstTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm1Click;
                if (firstTab != null) {
                    firstTab.setBackgroundResource(R.drawable.shape_air_16);
                }

                View thirdTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvO3Click;
                if (thirdTab != null) {
                    thirdTab.setBackgroundResource(R.drawable.shape_air_16);
                }

                View secondTab = ((ActivityAirPollutionBinding) activity.getBinding()).tvPm2Click;
                if (secondTab != null) {
                    secondTab.setBackgroundResource(R.drawable.vest_shape_air_btn);
                }

                break;
            }
            // Every kind other than 0 and 1 takes this path, so target must be a
            // NewsDetailsActivity and argument an ObjectRef holding a News.
            default: {
                Context activity = (NewsDetailsActivity) this.target;
                ObjectRef news = (ObjectRef) this.argument;
                // "clipboard" is the string value of Context.CLIPBOARD_SERVICE, which returns a
                // ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                // Reset the clipboard before copying the link
                if (clipboard != null) {
                    // Any exception thrown during the reset is printed and swallowed, so the link
                    // copy below still runs.
                    try {
                        clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A null News gives a null link, and the clip is then set with null text instead
                // of being skipped.
                News element = (News) news.element;
                String link;
                if (element != null) {
                    link = element.getLinkUrl();
                } else {
                    link = null;
                }

                ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", link));
                // The toast is shown after every copy, including one with a null link.
                ToastUtils.show(R.string.news_detail_link, 0);
                break;
            }
        }
    }
}
