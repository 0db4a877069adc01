/*
 * Holds one name. The copy constructor reads rhs.Name directly, so a null rhs throws
 * NullPointerException.
 */
package com.calvedor.irrigation.models;

/**
 * 用水指标
 */
public class WaterIndexData {
    private String Name;

    public WaterIndexData() {
    }

    public WaterIndexData(WaterIndexData rhs) {
        Name = rhs.Name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
