// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview), which the
// registry does not serve.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
