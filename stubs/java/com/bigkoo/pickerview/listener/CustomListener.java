// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView), which the
// registry does not serve: handed the custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
