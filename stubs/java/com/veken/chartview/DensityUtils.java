// Stand-in for ChartView's DensityUtils (com.veken.chartview), which the registry does not serve.
package com.veken.chartview;

import android.content.Context;
import java.util.Locale;

public class DensityUtils {

    /** Two decimals, e.g. 25.0f gives "25.00". */
    public static String floatFormat(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
