package com.syvitia.weather.core.module.account.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of cities: list holds the local matches, global the matches elsewhere in the world.
 */
public class CityInfoListRs {
    public List<CityDetailInfo> list = new ArrayList<>();
    public List<CityDetailInfo> global = new ArrayList<>();
}
