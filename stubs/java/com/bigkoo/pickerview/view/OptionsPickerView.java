// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView), which the
// registry does not serve: three linked wheels under a title bar with cancel and confirm, built in code.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private View clickView;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.textContentTitle, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", options.textColorConfirm);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            styleWheel(wheels[i]);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(row);
        contentContainer.addView(panel);
        wheels[0].setOnItemSelectedListener(index -> showLinked(true));
        wheels[1].setOnItemSelectedListener(index -> showLinked(false));
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    /** options2Items is indexed by the first column, options3Items by the first two. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        // Both later lists must be non-null here, because showLinked reads them on every change.
        // The library accepts null for them and shows only the filled columns.
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setItems(options1Items);
        wheels[0].setCurrentItem(0);
        showLinked(true);
    }

    /** Fills the second column (when the first changed) and the third from the columns before them. */
    private void showLinked(boolean firstChanged) {
        int option1 = wheels[0].getCurrentItem();
        if (firstChanged) {
            wheels[1].setItems(options2Items.get(option1));
            wheels[1].setCurrentItem(mPickerOptions.isRestoreItem ? 0 : wheels[1].getCurrentItem());
        }
        wheels[2].setItems(options3Items.get(option1).get(wheels[1].getCurrentItem()));
        wheels[2].setCurrentItem(mPickerOptions.isRestoreItem ? 0 : wheels[2].getCurrentItem());
    }

    /** Calls the select listener with the index chosen in each column. */
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
    }
}
