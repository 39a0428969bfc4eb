// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView), which the
// registry does not serve: a date-and-time picker on the wheels of the custom layout (the app always sets
// one), found by the ids year, month, day, hour, min and second. The day wheel follows the year and month,
// and the date stays within the range given to the builder.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = layout.findViewById(
                    context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName()));
            styleWheel(wheels[i]);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setItems(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        wheels[3].setItems(range(0, 23));
        wheels[4].setItems(range(0, 59));
        wheels[5].setItems(range(0, 59));
        wheels[0].setOnItemSelectedListener(index -> showMonthsAndDays(value(1), value(2)));
        wheels[1].setOnItemSelectedListener(index -> showMonthsAndDays(value(1), value(2)));
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Moves the wheels to the date, kept within the range. */
    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        showMonthsAndDays(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    /** Calls the select listener with the date on the wheels. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    /** Fills the month and day wheels for the selected year, as near the given month and day as allowed. */
    private void showMonthsAndDays(int month, int day) {
        int year = value(0);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        month = select(wheels[1], startYear ? start.get(Calendar.MONTH) + 1 : 1,
                endYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        boolean startMonth = startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == end.get(Calendar.MONTH) + 1;
        select(wheels[2], startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH)
                        : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH), day);
    }

    private static int select(WheelView wheel, int min, int max, int value) {
        value = Math.max(min, Math.min(max, value));
        wheel.setItems(range(min, max));
        wheel.setCurrentItem(value - min);
        return value;
    }

    private int value(int wheel) {
        return (Integer) wheels[wheel].getItems().get(wheels[wheel].getCurrentItem());
    }

    private static List<Integer> range(int min, int max) {
        List<Integer> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(i);
        }
        return list;
    }
}
