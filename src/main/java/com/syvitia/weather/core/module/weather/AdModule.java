/*
 * Builds the request parameters for the purchase calls and hands each one to b_2.w, along with the
 * callback, the HTTP module's runner and the matching use-case repository call. Confirming a first
 * purchase and recovering one go to the same repository method; the only difference is the extra
 * is_recover flag. Listing pay items sends an empty map. The HTTP module is looked up through the
 * WeatherCore singleton on every call, so this class holds no state of its own.
 */
package com.syvitia.weather.core.module.weather;

import android.support.v4.media.b_2;

import com.syvitia.weather.core.IInterCore;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.module.BaseModule;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.model.PayConfirmRs;
import com.syvitia.weather.core.module.model.PayItemRs;

import java.util.TreeMap;

public class AdModule extends BaseModule {

    /**
     * Fetched again on each call instead of being kept in a field, so it always reflects whatever
     * WeatherCore currently holds.
     */
    private HttpRequestModule getHttpRequestModule(){
        return WeatherCore.getInstance().getHttpRequestModule();
    }

    @Override
    public void onCreate(IInterCore core) {
        super.onCreate(core);
    }

    /**
     * 第一次购买商品
     * @param productId 商品id
     * @param purchaseToken 购买token
     * @param orderId 订单号
     */
    public void confirmPayItem(String productId, String purchaseToken, String orderId, HttpApiCallBack<PayConfirmRs> callBack) {
        // The TreeMap keeps the keys sorted by name, and the same map is passed as both repository
        // arguments.
        TreeMap<String ,Object> paramsMap = new TreeMap<>();
        paramsMap.put("package_name", getAppContext().getPackageName());
        paramsMap.put("product_id", productId);
        paramsMap.put("purchase_token", purchaseToken);
        paramsMap.put("order_id", orderId);
        // The value 1 is fixed here and in recoverConfirmPayItem.
        paramsMap.put("pay_type", 1);
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().confirmPayItem(paramsMap, paramsMap)
        );
    }

    /**
     * 恢复购买
     * @param productId 商品id
     * @param purchaseToken 购买token
     * @param orderId 订单号
     */
    public void recoverConfirmPayItem(String productId, String purchaseToken, String orderId, HttpApiCallBack<PayConfirmRs> callBack) {
        TreeMap<String ,Object> paramsMap = new TreeMap<>();
        paramsMap.put("package_name", getAppContext().getPackageName());
        paramsMap.put("product_id", productId);
        paramsMap.put("purchase_token", purchaseToken);
        paramsMap.put("order_id", orderId);
        paramsMap.put("pay_type",1);
        // This flag is the only parameter that separates a recovery from a first confirmation;
        // both reach the same repository method.
        paramsMap.put("is_recover",1);
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().confirmPayItem(paramsMap, paramsMap)
        );
    }

    /**
     * 获取支付配置信息
     */
    public void getPayItems(HttpApiCallBack<PayItemRs> callBack) {
        // No entries are put, so the empty map is passed as both arguments.
        TreeMap<String ,Object> paramsMap = new TreeMap<>();
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getPayItems(paramsMap, paramsMap)
        );
    }
}
