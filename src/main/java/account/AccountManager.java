/*
 * Caches per-user wealth info and a login token in an MMKV-backed store named "userInfo", and
 * sends the init and weather-region requests through the shared HTTP module. The store is created
 * in attach, so every getter and setter needs attach to have run first. Wealth info is held in
 * memory and persisted as JSON under a key that includes the user id. Network results reach the
 * caller's ResultCallback through an HttpSubscriber.
 */
package account;

import android.text.TextUtils;

import app.callback.ResultCallback;

import com.syvitia.weather.core.httprequest.model.HttpSubscriber;
import com.syvitia.weather.core.module.account.model.InitInfo;
import com.syvitia.weather.core.module.account.model.NullData;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;

import app.component.AppComponent;
import com.syvitia.weather.core.module.HttpRequestModule;

import host.ModuleHost;

import module.Payload;

import app.network2.ApiClient;

import request.RequestManager;

import app.util2.MmkvStore;

import app.util.GsonHolder;
import app.util.UserIdUtils;

import java.util.TreeMap;

public final class AccountManager extends Payload {

    public MmkvStore prefs;
    public UserWealthInfo wealthInfo;
    /**
     * Despite its name, this holds the user id that wealthInfo was last set for; only
     * setWealthInfo writes it.
     */
    public long wealthTime;
    public String token;

    public final HttpRequestModule getComponent() {
        return AppComponent.getInstance().getHttpModule();
    }

    @Override
    public final void attach(ModuleHost delegate) {
        super.attach(delegate);
        prefs = new MmkvStore("userInfo");
    }

    public final UserWealthInfo getWealthInfo() {
        long userId = UserIdUtils.getUserId();
        // Reloads when nothing is cached or the current user differs from the one recorded by
        // setWealthInfo; this branch does not update wealthTime, so for a new user it rereads
        // storage on each call until setWealthInfo runs.
        if (wealthInfo == null || userId != wealthTime) {
            // Each user has its own entry, e.g. user 42 reads "key_wealth_info42"; a missing entry
            // yields null.
            String key = "key_wealth_info" + userId;
            String json = prefs.getString(key, null);
            if (json != null) {
                wealthInfo = GsonHolder.GSON.fromJson(json, UserWealthInfo.class);
            } else {
                wealthInfo = null;
            }
        }
        return wealthInfo;
    }

    public final void setWealthInfo(UserWealthInfo wealthInfo) {
        this.wealthInfo = wealthInfo;
        wealthTime = UserIdUtils.getUserId();
        // A null value clears only the in-memory copy; the stored JSON stays, so the next
        // getWealthInfo call for the same user reloads it.
        if (wealthInfo == null) {
            return;
        }
        final String key = "key_wealth_info" + wealthTime;
        String json = GsonHolder.GSON.toJson(wealthInfo);
        prefs.putString2(key, json);
        prefs.prepareEditor();
    }

    public final String getToken() {
        // A null or empty token triggers a read, and the default "" means storage is reread on
        // each call while no token is stored.
        if (TextUtils.isEmpty(token)) {
            token = prefs.getString("key_token", "");
        }
        return token;
    }

    public final void setToken(String token) {
        // The token is write-once: if one already exists in memory or storage, the new value is
        // ignored and nothing is written.
        if (!TextUtils.isEmpty(getToken())) {
            return;
        }
        this.token = token;
        prefs.putString2("key_token", token);
        prefs.prepareEditor();
    }

    public final void fetchInitInfo(final ResultCallback<InitInfo> callback) throws Exception {
        // Init carries no request-specific fields, only the common parameters.
        TreeMap<String, Object> requestMap = new TreeMap<>();
        RequestManager requestManager = getComponent().getRequestManager();
        ApiClient apiClient = getComponent().getApiClient();
        requestManager.execute(apiClient.api.getService().init(apiClient.buildCommonParams(), requestMap), new HttpSubscriber<>(callback));
    }

    public final void updateWeatherRegion2(int[] regionList, final ResultCallback<NullData> callback) throws Exception {
        TreeMap<String, Object> requestMap = new TreeMap<>();
        // The region array is passed as given under "region_list"; the TreeMap keeps parameter
        // keys in sorted order.
        requestMap.put("region_list", regionList);
        RequestManager requestManager = getComponent().getRequestManager();
        ApiClient apiClient = getComponent().getApiClient();
        requestManager.execute(apiClient.api.getService().updateWeatherRegion(apiClient.buildCommonParams(), requestMap), new HttpSubscriber<>(callback));
    }
}
