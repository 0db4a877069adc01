/*
 * Adds a MeterKindData reference and two display strings, ShowOnLine and ShowBalance, to
 * FCardOnly.
 */
package com.calvedor.irrigation.models;

public class FCardWithKind extends FCardOnly {
    private MeterKindData MeterKind;
    private String ShowOnLine;
    /**
     * This field is public and also has accessors, so code can set it without going through
     * setShowBalance.
     */
    public String ShowBalance;

    public MeterKindData getMeterKind() {
        return MeterKind;
    }

    public void setMeterKind(MeterKindData meterKind) {
        MeterKind = meterKind;
    }

    public String getShowOnLine() {
        return ShowOnLine;
    }

    public void setShowOnLine(String showOnLine) {
        ShowOnLine = showOnLine;
    }

    public String getShowBalance() {
        return ShowBalance;
    }

    public void setShowBalance(String showBalance) {
        ShowBalance = showBalance;
    }
}
