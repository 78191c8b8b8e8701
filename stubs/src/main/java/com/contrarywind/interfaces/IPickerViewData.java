package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (the library is not served by
 * any registry here): an option item that gives the picker the text to show for it. Items that do not
 * implement it are shown by toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
