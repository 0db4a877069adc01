// Stand-in for boommenu's ButtonPlaceEnum: SC_7_3 lays seven buttons out three to a row.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    SC_7_3(3);

    private final int perRow;

    ButtonPlaceEnum(int perRow) {
        this.perRow = perRow;
    }

    public int perRow() {
        return perRow;
    }
}
