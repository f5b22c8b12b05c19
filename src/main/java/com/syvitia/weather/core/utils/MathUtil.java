/*
 * Stateless numeric helpers: two age calculations that compare today's date with a birth date, a
 * compact count formatter, and a thousands separator for digit strings. Both getAge overloads use
 * the same month-then-day comparison and return -1 for input they reject. getStrBirthDay produces
 * the yyyy-MM-dd layout that getAge(String) parses.
 */
package com.syvitia.weather.core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Numeric helpers: age calculation, count formatting,
 * separating real numbers by thousands
 */
public class MathUtil {

    public static int getAge(int year, int month, int day) {
        // month is 1-based, matching the +1 applied to Calendar.MONTH, and a zero in any part
        // returns -1. The year difference drops by one while this year's birthday is still ahead:
        // birth month 8 day 15 with today month 8 day 10 gives day 15 > 10, so the result is the
        // year difference minus one.
        if(year == 0 || month == 0 || day == 0){
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        int yearCurr = calendar.get(Calendar.YEAR);
        int monthCurr = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonthCurr = calendar.get(Calendar.DAY_OF_MONTH);
        int age = yearCurr - year;
        if (monthCurr > month) {
            return age;
        } else if (monthCurr == month) {
            if (day > dayOfMonthCurr) {
                age--;
            }
            return age;
        } else {
            age--;
            return age;
        }
    }

    public static String getCountString(int count) {
        // Negative counts show as 0, and division truncates: 9999 stays 9999, 15600 gives 15k,
        // 999999 gives 999k, and 2500000 gives 2M.
        if(count < 0){
            return "0";
        }
        if(count < 10000){
            return String.valueOf(count);
        }else if(count < 1000000) {
            return count / 1000 + "k";
        }else{
            return count / 1000000 + "M";
        }
    }

    /**
     * Get the real numbers in groups of three.
     */
    public static String getNumBySplit(String num) {
        // Works on characters only. The first group holds length % 3 characters and each later
        // group holds three. For 1234567 the length 7 gives w = 1 and k = 2, so the parts are 1,
        // 234 and 567, joined as 1,234,567. Strings of three characters or fewer come back
        // unchanged.
        String result = "";
        num = String.valueOf(num);

        int dtLength = num.length();

        if (dtLength>3){
            int k = dtLength /3;
            int w = dtLength %3;
            if (w>0){
                result += (num.substring(0, w) + ",");
            }
            for (int i = 0; i < k; i++) {
                if(i==k-1){
                    result+=(num.substring(w + i*3, w + i*3 + 3));
                }else{
                    result += (num.substring(w + i * 3, w + i * 3 + 3)
                            + ",");
                }
            }
        } else {
            result = num;
        }
        return result;

    }

    public static int getAge(String birthday) {
        // Expects yyyy-MM-dd. Null, unparsable text, or a date later than now gives -1.
        // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
        // instead of failing.
        if(birthday == null){
            return -1;
        }
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date birthdayDate = null;
        try {
            birthdayDate = sdf.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        Calendar calendar = Calendar.getInstance();
        if (calendar.getTime().before(birthdayDate)) {
            return -1;
        }
        int yearCurr = calendar.get(Calendar.YEAR);
        int monthCurr = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonthCurr = calendar.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused for the birth date, so the current fields must be read
        // before setTime overwrites them.
        calendar.setTime(birthdayDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        int age = yearCurr - year;
        if (monthCurr > month) {
            return age;
        } else if (monthCurr == month) {
            if (dayOfMonthCurr < dayOfMonth) {
                age--;
            }
            return age;
        } else {
            age--;
            return age;
        }
    }


    public static String getStrBirthDay(int year, int month, int day){
        // Month and day are zero-padded to two digits, so month 3 becomes 03; the year is not
        // padded.
        return String.format("%d-%02d-%02d", year, month, day);
    }
}
