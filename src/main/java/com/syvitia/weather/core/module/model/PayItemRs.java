/*
 * The purchasable products; list starts empty.
 */
package com.syvitia.weather.core.module.model;

import java.util.ArrayList;
import java.util.List;

public class PayItemRs {
    public List<PayItem> list = new ArrayList<>();
}
