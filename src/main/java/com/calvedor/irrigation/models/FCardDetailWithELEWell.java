/*
 * Extends FCardDetail with two strings, a control box number and a water meter number, held by
 * plain accessors.
 */
package com.calvedor.irrigation.models;

public class FCardDetailWithELEWell extends FCardDetail {
    private String ControlBoxNo;
    private String WaterMeterNo;

    public String getControlBoxNo() {
        return ControlBoxNo;
    }

    public void setControlBoxNo(String controlBoxNo) {
        ControlBoxNo = controlBoxNo;
    }

    public String getWaterMeterNo() {
        return WaterMeterNo;
    }

    public void setWaterMeterNo(String waterMeterNo) {
        WaterMeterNo = waterMeterNo;
    }
}
