// Stand-in for the picker library the app carries under its own namespace (Bigkoo Android-PickerView
// 3.x API): an item that shows its own text in a picker.
package com.torvatix.sjoem.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
