/*
 * A place saved by the user, built from a city answer by convertCityDetailInfo. Equality and
 * hashing go by coordinates. Equality falls back to id only when a point is missing.
 */
package com.syvitia.weather.core.module.model;

import android.graphics.PointF;

import com.syvitia.weather.core.module.account.model.CityDetailInfo;

/**
 * A saved place. geoPoint.x is the latitude and geoPoint.y the longitude; two items are the same
 * place when their coordinates are.
 */
public class PlaceItem {
    public int id;
    public PointF geoPoint;
    public String city;
    public String nickname;
    public String country;
    public String admin_area_name;
    public String timezone;
    public boolean isLocSelect;

    public static PlaceItem convertCityDetailInfo(CityDetailInfo info, boolean isLocSelect) {
        PlaceItem item = new PlaceItem();
        item.id = info.id;
        // A city without coord gets the point (0, 0), not null.
        item.geoPoint = info.coord == null ? new PointF() : new PointF(info.coord.lat, info.coord.lon);
        item.city = info.name;
        // The nickname starts as the city name.
        item.nickname = info.name;
        item.country = info.country;
        // Falls back to province when admin_area_name is null; an empty string is kept.
        item.admin_area_name = info.admin_area_name != null ? info.admin_area_name : info.province;
        item.timezone = info.timezone;
        item.isLocSelect = isLocSelect;
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceItem)) {
            return false;
        }
        PlaceItem other = (PlaceItem) o;
        // Without a point, two items are equal only if both lack it and their ids match.
        if (geoPoint == null || other.geoPoint == null) {
            return geoPoint == other.geoPoint && id == other.id;
        }
        // Exact float match: 48.85/2.35 with id 3 equals 48.85/2.35 with id 9.
        return geoPoint.x == other.geoPoint.x && geoPoint.y == other.geoPoint.y;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares: the id when there is no point, else the bits of
        // x and y.
        return geoPoint == null ? id : 31 * Float.floatToIntBits(geoPoint.x) + Float.floatToIntBits(geoPoint.y);
    }
}
