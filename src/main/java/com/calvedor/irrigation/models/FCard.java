/*
 * Adds a station name, an int system code and an address to the fields inherited from FCardSimple,
 * as plain getter and setter pairs with no checks.
 */
package com.calvedor.irrigation.models;

public class FCard extends FCardSimple {
    private String StationName;
    private int SystemCode;
    private String Addr;

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String stationName) {
        StationName = stationName;
    }

    public int getSystemCode() {
        return SystemCode;
    }

    public void setSystemCode(int systemCode) {
        SystemCode = systemCode;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String addr) {
        Addr = addr;
    }
}
