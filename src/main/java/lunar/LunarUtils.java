/*
 * Converts a Gregorian year, month and day to Chinese lunar month and day text through ICU's
 * ChineseCalendar, putting the leap-month mark in front when the month is a leap one.
 */
package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Chinese lunar date of a Gregorian day, for the widgets' lunar line.
 */
public final class LunarUtils {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private LunarUtils() {
    }

    /** Month is 1 to 12. For 2024-02-10 this gives "正月初一". */
    public static String formatLunarDate(int year, int month, int day) {
        Calendar gregorian = Calendar.getInstance();
        // Clearing first drops the current time of day, so the date falls at midnight in the
        // default zone.
        gregorian.clear();
        gregorian.set(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(gregorian.getTime());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH);
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        String dayText;
        if (lunarDay == 10) {
            dayText = "初十";
        } else if (lunarDay == 20) {
            dayText = "二十";
        } else if (lunarDay == 30) {
            dayText = "三十";
        } else {
            // Days 10, 20 and 30 are set above because their units digit would index DIGITS at -1;
            // day 25 gives TENS[2] plus DIGITS[4].
            dayText = TENS[lunarDay / 10] + DIGITS[lunarDay % 10 - 1];
        }
        return leap + MONTHS[lunarMonth] + "月" + dayText;
    }
}
