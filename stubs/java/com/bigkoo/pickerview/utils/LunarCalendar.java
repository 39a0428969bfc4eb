// Stand-in for Android-PickerView's LunarCalendar (com.contrarywind:Android-PickerView), which the registry
// does not serve: the conversion itself is left to the served cn.6tail:lunar.
package com.bigkoo.pickerview.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

public class LunarCalendar {

    /** Lunar {year, month, day, 1 if the month is a leap month else 0} of a solar date (month 1-12). */
    public static int[] solarToLunar(int year, int month, int day) {
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        return new int[]{lunar.getYear(), Math.abs(lunar.getMonth()), lunar.getDay(), lunar.getMonth() < 0 ? 1 : 0};
    }
}
