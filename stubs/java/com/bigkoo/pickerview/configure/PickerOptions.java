// Stand-in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView), which the
// registry does not serve: what the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** A custom layout and its listener; the time picker finds its wheels in it. */
    public int layoutRes;
    public CustomListener customListener;

    /** Which of year, month, day, hour, minute, second are shown, and their labels. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = new String[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    /** The title bar of the options picker. */
    public String textContentTitle = "";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;

    /** The wheels; the text size is in dp. */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;

    /** Options picker: when a column changes, the columns after it go back to their first item. */
    public boolean isRestoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
