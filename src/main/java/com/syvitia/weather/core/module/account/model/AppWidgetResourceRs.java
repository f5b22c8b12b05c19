/*
 * The downloadable widget styles; list starts empty.
 */
package com.syvitia.weather.core.module.account.model;

import java.util.ArrayList;
import java.util.List;

public class AppWidgetResourceRs {
    public List<AppWidgetResourceInfo> list = new ArrayList<>();
}
