package model;

/**
 * A day of the daily forecast by its lowest temperature, for finding the coldest day: its date
 * label and that minimum.
 */
public class DailyTempItem {
    public String label;
    public double minTemp;
}
