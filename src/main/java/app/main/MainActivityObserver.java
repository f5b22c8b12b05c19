/*
 * Reacts to observed changes for the main activity, with the branch chosen by the kind fixed at
 * construction. Kind 0 runs on account updates. It refreshes the menu and user info, then compares
 * the order status in the wealth info with the one saved in AppConfig. When they differ, it saves
 * the new status and may show an order-status dialog. The dialog's text, button, status argument
 * and confirm-only flag depend on both the new and the previous status. Any other kind builds the
 * activity's checking dialog, stores it on the activity and hides its buttons.
 */
package app.main;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.lifecycle.Observer;

import app.weather.util.WeatherAppUtils;
import app.config2.AppConfig;
import app.ui.widgets.CenterDialog;

import app.weather.util2.Preconditions2;

import com.syvitia.android.weather.databinding.ActivityMainBinding;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;
import com.weather.forecast.channel.local.R;

import date.DateFormatter;

import app.component.AppComponent;

public final class MainActivityObserver implements Observer {

    /**
     * Picks the branch in onChanged: 0 for account updates, any other value for the checking
     * dialog.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String message = "";
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                Boolean changed = (Boolean) obj;
                int flag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                ((ActivityMainBinding) mainActivity.getMViewBind()).menuView.refreshAll();
                mainActivity.refreshUserInfo();
                UserWealthInfo info = ((AppComponent) WeatherAppUtils.getConfigInstance()).getAccountModule().getWealthInfo();
                // Without wealth info, the menu and user info are still refreshed but no status is
                // saved and no dialog appears.
                if (info != null) {
                    String savedStatus = AppConfig.getInstance().getString("key_user_order_status", message);
                    // The saved value is compared with order_status turned into a string. An
                    // unchanged status returns before anything is saved or shown, so dialogs
                    // appear only when the status changes between updates.
                    if (Preconditions2.areEqual(savedStatus, info.order_status + message)) {
                        return;
                    }
                    String orderStatus = androidx.constraintlayout.core.a_2.e(new StringBuilder(), info.order_status, "");
                    String itemId = info.item_id;
                    Preconditions2.checkExpressionNotNull(itemId, "info.item_id");
                    // The previous status is read here, before setUserOrderStatus and apply run.
                    // The branches below can therefore compare the new status with the one saved
                    // earlier.
                    String previousStatus = AppConfig.getInstance().getString("key_user_order_status", "");
                    AppConfig.setUserOrderStatus(orderStatus);
                    AppConfig.getInstance().apply();
                    // The dialog shown depends on the new order status and the one stored before it
                    switch (orderStatus.hashCode()) {
                        // Each case matches the hash of a one-character status, then confirms with
                        // equals, because different strings can share a hash. For example,
                        // "0".hashCode() is 48, "2" is 50 and "4" is 52.
                        case 48:
                            if (orderStatus.equals("0")) {
                                if (TextUtils.isEmpty("")) {
                                    String updatedText = mainActivity.getString(R.string.premium_txt_updated);
                                    Preconditions2.checkExpressionNotNull(updatedText, "{\n                getStr…xt_updated)\n            }");
                                    message = updatedText;
                                }
                                String confirmText = mainActivity.getString(R.string.search_txt_determine);
                                Preconditions2.checkExpressionNotNull(confirmText, "getString(R.string.search_txt_determine)");
                                // A change to "0" shows a confirm-only dialog with the updated
                                // text only when the previous status was "1", "3" or "4". A null
                                // or any other previous status shows nothing, though the new
                                // status is already saved.
                                if (previousStatus != null) {
                                    switch (previousStatus.hashCode()) {
                                        case 49:
                                            if (previousStatus.equals("1")) {
                                                mainActivity.showOrderStatusDialog(message, confirmText, "0", itemId, true);
                                                return;
                                            }
                                            return;
                                        case 51:
                                            if (previousStatus.equals("3")) {
                                                mainActivity.showOrderStatusDialog(message, confirmText, "0", itemId, true);
                                                return;
                                            }
                                            return;
                                        case 52:
                                            if (previousStatus.equals("4")) {
                                                mainActivity.showOrderStatusDialog(message, confirmText, "0", itemId, true);
                                                return;
                                            }
                                            return;
                                        default:
                                            return;
                                    }
                                }
                                return;
                            }
                            return;
                        // A change to "1" shows no dialog; only the saved status is updated.
                        case 49:
                            orderStatus.equals("1");
                            return;
                        case 50:
                            // A change to "2" shows the prevent text with the set button and
                            // confirm-only false, whatever the previous status was.
                            if (orderStatus.equals("2")) {
                                String setText = mainActivity.getString(R.string.premium_btn_set);
                                Preconditions2.checkExpressionNotNull(setText, "getString(R.string.premium_btn_set)");
                                if (TextUtils.isEmpty("")) {
                                    message = mainActivity.getString(R.string.account_txt_prevent);
                                    Preconditions2.checkExpressionNotNull(message, "{\n                getStr…xt_prevent)\n            }");
                                }
                                mainActivity.showOrderStatusDialog(message, setText, "2", itemId, false);
                                return;
                            }
                            return;
                        case 51:
                            // Status "3" follows the same pattern as "2", but uses the payment
                            // text and passes "3" to the dialog.
                            if (orderStatus.equals("3")) {
                                String setText = mainActivity.getString(R.string.premium_btn_set);
                                Preconditions2.checkExpressionNotNull(setText, "getString(R.string.premium_btn_set)");
                                if (TextUtils.isEmpty("")) {
                                    message = mainActivity.getString(R.string.premium_txt_payment);
                                    Preconditions2.checkExpressionNotNull(message, "{\n                getStr…xt_payment)\n            }");
                                }
                                mainActivity.showOrderStatusDialog(message, setText, "3", itemId, false);
                                return;
                            }
                            return;
                        case 52:
                            if (orderStatus.equals("4")) {
                                boolean isEmpty = TextUtils.isEmpty("");
                                boolean confirmOnly = false;
                                String buttonText;
                                // When the previous status was "3", the dialog is confirm-only and
                                // uses the determine button with the stop text. Otherwise it shows
                                // the expiry date with the set button and confirm-only false.
                                if (isEmpty) {
                                    if (!Preconditions2.areEqual(previousStatus, "3")) {
                                        UserWealthInfo currentInfo = ((AppComponent) WeatherAppUtils.getConfigInstance()).getAccountModule().getWealthInfo();
                                        // Wealth info is fetched again here for the expiry. It is
                                        // multiplied by 1000 because DateUtils.formatDateTime
                                        // takes milliseconds; for example, 86400 becomes
                                        // 86,400,000.
                                        long expireMillis = currentInfo.pro_expire_time * 1000;
                                        int dateMode = DateFormatter.mode;
                                        message = mainActivity.getString(R.string.premium_txt_expire, DateUtils.formatDateTime(mainActivity, expireMillis, 131076));
                                        Preconditions2.checkExpressionNotNull(message, "getString(\n             …00)\n                    )");
                                        buttonText = mainActivity.getString(R.string.premium_btn_set);
                                        Preconditions2.checkExpressionNotNull(buttonText, "getString(R.string.premium_btn_set)");
                                    } else {
                                        buttonText = mainActivity.getString(R.string.search_txt_determine);
                                        Preconditions2.checkExpressionNotNull(buttonText, "getString(R.string.search_txt_determine)");
                                        message = mainActivity.getString(R.string.subscription_txt_stop2);
                                        Preconditions2.checkExpressionNotNull(message, "getString(R.string.subscription_txt_stop2)");
                                        confirmOnly = true;
                                    }
                                } else if (Preconditions2.areEqual(previousStatus, "3")) {
                                    buttonText = mainActivity.getString(R.string.search_txt_determine);
                                    Preconditions2.checkExpressionNotNull(buttonText, "getString(R.string.search_txt_determine)");
                                    confirmOnly = true;
                                } else {
                                    buttonText = mainActivity.getString(R.string.premium_btn_set);
                                    Preconditions2.checkExpressionNotNull(buttonText, "getString(R.string.premium_btn_set)");
                                }
                                Preconditions2.areEqual(previousStatus, "3");
                                mainActivity.showOrderStatusDialog(message, buttonText, "4", itemId, confirmOnly);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                Boolean checking = (Boolean) obj;
                int dialogFlag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                // Each time this kind fires, a new dialog is built and replaces whatever
                // checkingDialog held before. Only the checking and detect texts are passed, and
                // no button texts.
                mainActivity.checkingDialog = CenterDialog.createWithTexts(mainActivity, mainActivity.getString(R.string.ad_txt_checking), mainActivity.getString(R.string.ad_txt_detect), null, null, false);
                CenterDialog centerDialog = mainActivity.checkingDialog;
                // Guards against a null from createWithTexts before hiding the dialog's buttons.
                if (centerDialog != null) {
                    centerDialog.hideBtns();
                    return;
                }
                return;
        }
    }
}
