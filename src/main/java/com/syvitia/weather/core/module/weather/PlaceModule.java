/*
 * Keeps the user's saved places (normally at most 10), the current place and the located place.
 * Each is cached in a field and persisted in the "place" preferences, either as JSON or as the
 * current id plus a geo key "x,y" built from geoPoint. getCurrItem resolves the current place by
 * geo key and getCurrItemById by id; both lazily fill the shared currItem from the list that
 * getPlaceCacheList loads on demand. setCurrItem persists the selection, adds the place to the
 * list and then notifies EventBus and the listeners when the geo key changed. setCurrItemTemp
 * switches the place without persisting the id, geo key or list. City search and recommendation
 * requests go through the HTTP module. onCreate must run before any other call.
 */
package com.syvitia.weather.core.module.weather;

import android.graphics.PointF;
import android.support.v4.media.b_2;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.IInterCore;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.event.EventPlaceListChanged;
import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.listener.PlaceJNIListener;
import com.syvitia.weather.core.module.BaseBuss;
import com.syvitia.weather.core.module.HttpRequestModule;
import com.syvitia.weather.core.module.account.model.CityInfoListRs;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.task.ListenerCallable;
import app.util.GsonHolder;
import app.util.EventBusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

import config.ConfigUtil;

public class PlaceModule extends BaseBuss<PlaceJNIListener> {
    public static final String PREFERENCE_NAME = "place";
    public static final String KEY_PLACE_CACHE = "place_cache";
    public static final String KEY_CURR_PLACE = "curr_place";
    public static final String KEY_CURR_PLACE_GEO = "curr_place_geo";
    public static final String KEY_CURR_LOC_PLACE = "curr_loc_place";

    /**
     * Restored in onCreate. Together with currItemGeoId it is what currItem is resolved from after
     * a restart.
     */
    private int currItemId;
    private String currItemGeoId;
    private PlaceItem currItem;
    /**
     * An empty list means "not loaded", so getPlaceCacheList re-reads preferences whenever it is
     * empty.
     */
    private List<PlaceItem> currPlaceList;

    private ConfigUtil mConfigUtil;
    private PlaceItem currLocItem;

    private HttpRequestModule getHttpRequestModule() {
        return WeatherCore.getInstance().getHttpRequestModule();
    }

    @Override
    public void onCreate(IInterCore core) {
        super.onCreate(core);

        mConfigUtil = new ConfigUtil(getAppContext(), PREFERENCE_NAME);
        // Only the keys are restored here; currItem and the list are resolved on first access.
        currItemId = mConfigUtil.loadIntKey(KEY_CURR_PLACE, 0);
        currItemGeoId = mConfigUtil.loadStringKey(KEY_CURR_PLACE_GEO, "");

        currPlaceList = new ArrayList<>();
    }

    public PlaceItem getCurrItem() {
        if (currItem == null) {
            List<PlaceItem> items = getPlaceCacheList();
            if (items != null && items.size() > 0) {
                for (PlaceItem item : items) {
                    PointF point = item.geoPoint;
                    // The key is built the same way as in getGeoId. For example, geoPoint (31.2,
                    // 121.5) gives "31.2,121.5", and the match is on the exact text.
                    String geoId = point.x + "," + point.y;
                    if (geoId.equals(currItemGeoId)) {
                        currItem = item;
                        return currItem;
                    }
                }
            }
            // When nothing matches, currItem stays null, so the next call searches again.
            return null;
        }
        return currItem;
    }

    public PlaceItem getCurrItemById() {
        // This shares currItem with getCurrItem: whichever method resolves first fills it, and
        // afterwards both return it without checking their own key.
        if (currItem == null) {
            List<PlaceItem> items = getPlaceCacheList();
            if (items != null && items.size() > 0) {
                for (PlaceItem item : items) {
                    if (item.id == currItemId) {
                        currItem = item;
                        return currItem;
                    }
                }
            }
            return null;
        }
        return currItem;
    }

    public long getCurrItemId() {
        if (getCurrItemById() == null) {
            // Returns 0 when no place matches. The second getCurrItemById call returns the cached
            // currItem, and the int id widens to long.
            return 0l;
        }
        return getCurrItemById().id;
    }

    public List<PlaceItem> getPlaceCacheList() {
        if (currPlaceList.size() <= 0) {
            // When nothing is stored this returns null, while the field stays an empty list.
            String placeCache = mConfigUtil.loadStringKey(KEY_PLACE_CACHE, null);
            if (TextUtils.isEmpty(placeCache)) {
                return null;
            }
            currPlaceList = GsonHolder.GSON.fromJson(placeCache, new TypeToken<List<PlaceItem>>() {
            }.getType());
        }
        return currPlaceList;
    }

    public void delPlaceItem(PlaceItem item) {
        // Called for its loading side effect, so the remove and save act on the stored list;
        // removal relies on PlaceItem.equals.
        getPlaceCacheList();
        currPlaceList.remove(item);
        mConfigUtil.saveStringKey(KEY_PLACE_CACHE, GsonHolder.GSON.toJson(currPlaceList));
        mConfigUtil.commitSync();
    }

    public boolean isContainItem(PlaceItem item) {
        if (item == null) {
            return false;
        }
        List<PlaceItem> items = getPlaceCacheList();
        if (d_2.l(items)) {
            return false;
        }
        if (items.contains(item)) {
            return true;
        }
        return false;
    }

    public String getGeoId(PlaceItem item) {
        if (item == null || item.geoPoint == null) {
            return "";
        }
        String geoId = item.geoPoint.x + "," + item.geoPoint.y;
        return geoId;
    }

    public String getCurrGeoId() {
        return getGeoId(getCurrItem());
    }

    public void setCurrItem(PlaceItem item) {
        PointF point = item.geoPoint;
        float lat = point.x;
        float lon = point.y;

        boolean isChangePlace = false;
        // A change is only flagged when a previous geo key exists and differs. The first
        // selection, made while the stored key is still "", sends no notification.
        if (!(item.geoPoint.x + "," + item.geoPoint.y).equals(currItemGeoId) && !TextUtils.isEmpty(currItemGeoId)) {
            isChangePlace = true;
        }

        currItemId = item.id;
        currItemGeoId = item.geoPoint.x + "," + item.geoPoint.y;
        currItem = item;

        mConfigUtil.saveIntKey(KEY_CURR_PLACE, currItemId);
        mConfigUtil.saveStringKey(KEY_CURR_PLACE_GEO, currItemGeoId);
        // The current id and geo key are saved before the list is touched, so they persist even if
        // the list step fails.
        mConfigUtil.commitSync();

        // contains uses PlaceItem.equals. Only an item not already present is added, to the saved
        // list (loaded first, so that the save below keeps it).
        getPlaceCacheList();
        if (!currPlaceList.contains(item)) {
            checkAndAddToCurrPlaceList(item);
        }
        if (item.isLocSelect) {
            currLocItem = item;
            mConfigUtil.saveStringKey(KEY_CURR_LOC_PLACE, GsonHolder.GSON.toJson(currLocItem));
            mConfigUtil.commitSync();
        }
        // The list is saved even when nothing was added, which also persists any edits made to
        // items already in it.
        updateCurrPlaceList();

        // Notifications fire only after every save above, so listeners see the new state.
        if (isChangePlace) {
            EventBusUtils.post(new EventPlaceListChanged());
            callbackListener(new ListenerCallable<PlaceJNIListener>() {
                @Override
                public void call(PlaceJNIListener listener) {
                    listener.onPlaceChanged();
                }
            });
        }
    }

    /**
     * Unlike setCurrItem, this does not save the id or geo key and does not add the item to the
     * list, so the persisted selection comes back after a restart. It notifies even when the
     * previous key is "".
     */
    public void setCurrItemTemp(PlaceItem item) {

        boolean isChangePlace = false;
        if (!(item.geoPoint.x + "," + item.geoPoint.y).equals(currItemGeoId)) {
            isChangePlace = true;
        }

        currItemId = item.id;
        currItemGeoId = item.geoPoint.x + "," + item.geoPoint.y;
        currItem = item;

        if (item.isLocSelect) {
            currLocItem = item;
            mConfigUtil.saveStringKey(KEY_CURR_LOC_PLACE, GsonHolder.GSON.toJson(currLocItem));
            mConfigUtil.commitSync();
        }
        if (isChangePlace) {
            EventBusUtils.post(new EventPlaceListChanged());
            callbackListener(new ListenerCallable<PlaceJNIListener>() {
                @Override
                public void call(PlaceJNIListener listener) {
                    listener.onPlaceChanged();
                }
            });
        }
    }


    public TimeZone getCurrItemTimeZone() {
        PlaceItem placeItem = getCurrItem();
        if (placeItem != null && !TextUtils.isEmpty(placeItem.timezone)) {
            return TimeZone.getTimeZone(placeItem.timezone);
        }
        // Falls back to the device zone when there is no current place or its timezone is empty.
        // Unknown IDs become GMT through TimeZone.getTimeZone.
        return TimeZone.getDefault();
    }

    public void setCurrItemTimeZone(String timeZone) {
        PlaceItem placeItem = getCurrItem();
        if (placeItem == null) {
            return;
        }
        placeItem.timezone = timeZone;
        // The item is edited in place, so the saved list picks up the change only if it holds this
        // same object.
        updateCurrPlaceList();
    }

    public void updateCurrName(String name) {
        PlaceItem placeItem = getCurrItem();
        if (placeItem == null) {
            return;
        }
        placeItem.nickname = name;
        placeItem.city = name;
        // Stores currLocItem, loaded from preferences first if needed. It carries the new name only
        // if it is the same object as placeItem.
        mConfigUtil.saveStringKey(KEY_CURR_LOC_PLACE, GsonHolder.GSON.toJson(getCurrLocItem()));

        if (!d_2.l(currPlaceList)) {
            for (PlaceItem saveItem : currPlaceList) {
                // Matches on exact float coordinates, so every saved entry at this point is
                // renamed, even when it is a separate object.
                if (saveItem.geoPoint.x == placeItem.geoPoint.x && saveItem.geoPoint.y == placeItem.geoPoint.y) {
                    saveItem.nickname = name;
                    saveItem.city = name;
                }
            }
            mConfigUtil.saveStringKey(KEY_PLACE_CACHE, GsonHolder.GSON.toJson(currPlaceList));
        }
        // One commit covers both writes above.
        mConfigUtil.commitSync();
    }

    public PlaceItem getCurrLocItem() {
        if (currLocItem == null) {
            String locCache = mConfigUtil.loadStringKey(KEY_CURR_LOC_PLACE, "");
            // When nothing is stored, parsing "" gives no item, so the field stays null and the
            // next call reads preferences again.
            PlaceItem currLocItem = GsonHolder.GSON.fromJson(locCache, new TypeToken<PlaceItem>() {
            }.getType());
            this.currLocItem = currLocItem;
        }
        return currLocItem;
    }

    public void updateCurrPlaceList() {
        mConfigUtil.saveStringKey(KEY_PLACE_CACHE, GsonHolder.GSON.toJson(currPlaceList));
        mConfigUtil.commitSync();
    }

    /**
     * 已定位城市放在列表第一位
     */
    private void checkAndAddToCurrPlaceList(PlaceItem item) {
        if (item.isLocSelect) {
            // The previous located entry is removed first, so the list keeps only one located
            // place; resetLocCity also saves the list.
            resetLocCity();
        }
        // When the list is full, the entry at index 9 is dropped before adding. For example, with
        // 10 places a new unlocated place replaces the old tenth one at the end. A list longer
        // than 10, as saveCurrPlaceList allows, is not trimmed here.
        if (currPlaceList.size() == 10) {
            currPlaceList.remove(9);
        }

        if (item.isLocSelect) {
            // A located place always goes to the front.
            currPlaceList.add(0, item);
        } else {
            currPlaceList.add(item);
        }
    }

    public void resetLocCity() {
        List<PlaceItem> list = getPlaceCacheList();
        if (d_2.l(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PlaceItem item = list.get(i);
            if (item.isLocSelect) {
                // Removing by index and breaking out of the loop drops only the first located
                // entry, and prevents the loop from running on after the list has shifted.
                list.remove(i);
                break;
            }
        }
        updateCurrPlaceList();
    }

    /**
     * 获取搜索结果列表
     */
    public void getSearchCityResultList(int pageIndex, int pageSize, String query, long id, HttpApiCallBack<CityInfoListRs> callBack) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("page", pageIndex);
        paramsMap.put("size", pageSize);
        paramsMap.put("name", query);
        // The id is sent only when it is positive; 0 or a negative value omits it.
        if (id > 0) {
            paramsMap.put("id", id);
        }
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getSearchResultList(paramsMap, paramsMap)
        );
    }

    public void getSearchRecommendList(int pageIndex, int pageSize, HttpApiCallBack<CityInfoListRs> callBack) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("page", pageIndex);
        paramsMap.put("size", pageSize);
        b_2.w(
                callBack,
                getHttpRequestModule().getRunner(),
                getHttpRequestModule().getUseCaseRepository().getSearchRecommendList(paramsMap, paramsMap)
        );
    }

    /**
     * 保存当前地区列表
     */
    public void saveCurrPlaceList(List<PlaceItem> placeList) {
        // The copy is taken first because clear() would also empty placeList when the caller
        // passes this module's own list.
        List<PlaceItem> items = new ArrayList<>(placeList);
        currPlaceList.clear();
        currPlaceList.addAll(items);
        mConfigUtil.saveStringKey(KEY_PLACE_CACHE, GsonHolder.GSON.toJson(placeList));
        mConfigUtil.commitSync();
    }

    /**
     * 根据地区id 获取地区详细信息
     */
    public PlaceItem getPlaceById(int placeId) {
        List<PlaceItem> placeItemList = getPlaceCacheList();
        if (placeItemList == null) {
            return null;
        }
        for (PlaceItem item : placeItemList) {
            if (item.id == placeId) {
                return item;
            }
        }
        return null;
    }

    /**
     * 获取默认展示地点
     */
    @Nullable
    public PlaceItem getDefPlaceItem() {
        List<PlaceItem> placeItems = getPlaceCacheList();
        if (placeItems == null || placeItems.size() == 0) {
            return null;
        }
        // The default is the first place, unless a located place appears somewhere in the list.
        PlaceItem def = placeItems.get(0);
        int count = placeItems.size();
        for (int i = 0; i < count; i++) {

            if (i < placeItems.size()){
                PlaceItem placeItem = placeItems.get(i);
                if (placeItem.isLocSelect) {
                    def = placeItem;
                    break;
                }
            }

        }
        return def;
    }

    // The same calls under the names other callers use.
    public PlaceItem getCurrentPlace() {
        return getCurrItem();
    }

    public PlaceItem currentPlace() {
        return getCurrItem();
    }

    public PlaceItem getCurrentCity() {
        return getCurrItem();
    }

    public PlaceItem getLocationCity() {
        // This returns the located place, which can differ from the current place that the other
        // aliases return.
        return getCurrLocItem();
    }

    // The forecast screens title the place whose forecast they show: the current one.
    public PlaceItem getCurrentLocation() {
        return getCurrItem();
    }

    public List<PlaceItem> getPlaceList() {
        return getPlaceCacheList();
    }

    public String getPlaceKey(PlaceItem item) {
        return getGeoId(item);
    }

    public void setCurrentPlace(PlaceItem item) {
        // This goes through the full setCurrItem path, including persistence, list insertion and
        // change notifications.
        setCurrItem(item);
    }

    public void deletePlace(PlaceItem item) {
        delPlaceItem(item);
    }
}
