// Stand-in for boommenu's OnBMClickListener: told the index of the menu button tapped.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
