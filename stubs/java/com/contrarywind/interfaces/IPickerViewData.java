// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview), which the registry does
// not serve: an item that names its own row in a WheelView.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
