/*
 * Adds an area name and a second area string, AreaNameCode, to FCardWithKind; both are plain
 * strings, set and read unchanged.
 */
package com.calvedor.irrigation.models;

public class FCardSimple extends FCardWithKind {
    private String AreaName;
    private String AreaNameCode;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAreaNameCode() {
        return AreaNameCode;
    }

    public void setAreaNameCode(String areaNameCode) {
        AreaNameCode = areaNameCode;
    }
}
