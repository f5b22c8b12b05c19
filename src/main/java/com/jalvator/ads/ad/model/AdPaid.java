/*
 * Carries the revenue of one paid ad event in thousandths of a currency unit, together with its
 * currency, a precision code, the network and the ad type. getBigDecimalPaid_value divides the
 * stored value by 1000 at nine decimal places. getShowRevenue then rounds that result half-up to
 * the number of places asked for. Example: paid_value 1234.5 gives 1.234500000, and
 * getShowRevenue(2) returns 1.23.
 */
package com.jalvator.ads.ad.model;

import java.math.BigDecimal;

public class AdPaid {

    /**
     * Codes for the precision field; the constructor and setPrecision accept any int without
     * checking it against these.
     */
    public static final int PRECISION_TYPE_UNKNOWN = 0;
    public static final int PRECISION_TYPE_EXACT = 1;
    public static final int PRECISION_TYPE_ESTIMATED = 2;
    public static final int PRECISION_TYPE_MANUAL = 3;

    // 毫单位, /1000 => 实际金额
    private double paid_value;
    //  币种
    private String currency;
    //  精度
    private int precision;

    private String ad_network;
    private int ad_type;

    /**
     * The constructor does not set this, so it reads 0 until setControllerDataAdType is called.
     */
    private int controllerDataAdType;

    public AdPaid(double paid_value, String currency, int precision, String ad_network, int ad_type) {
        this.paid_value = paid_value;
        this.currency = currency;
        this.precision = precision;
        this.ad_network = ad_network;
        this.ad_type = ad_type;
    }

    public double getShowRevenue(int decimalPlaces) {
        try {
            BigDecimal bigDecimal = getBigDecimalPaid_value();
            return bigDecimal.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
        }
        // Reached when the conversion throws, for instance when paid_value is NaN or infinite and
        // new BigDecimal(double) rejects it, so callers get 0 rather than an exception.
        return 0;
    }

    public void setPaid_value(double paid_value) {
        this.paid_value = paid_value;
    }

    @Override
    public String toString() {
        return "AdPaid{" +
                "paid_value=" + paid_value +
                ", currency='" + currency + '\'' +
                ", precision=" + precision +
                '}';
    }

    /**
     * The long is widened to double, so values above 2^53 lose their lowest digits.
     */
    public void setPaid_value(long paid_value) {
        this.paid_value = paid_value;
    }

    public String getAd_network() {
        return ad_network;
    }

    public int getAd_type() {
        return ad_type;
    }

    public BigDecimal getBigDecimalPaid_value() {
        return new BigDecimal(getPaid_value())
                .divide(new BigDecimal(1000), 9, BigDecimal.ROUND_HALF_UP);
    }

    public int getControllerDataAdType() {
        return controllerDataAdType;
    }

    public String getCurrency() {
        return currency;
    }

    public double getPaid_value() {
        return paid_value;
    }

    public int getPrecision() {
        return precision;
    }

    public void setControllerDataAdType(int controllerDataAdType) {
        this.controllerDataAdType = controllerDataAdType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
