// Stand-in for PickerView's IPickerViewData (com.contrarywind): an item that gives the text a picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
