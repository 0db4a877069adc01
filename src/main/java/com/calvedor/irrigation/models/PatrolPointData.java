/*
 * A read-only patrol point with a name, a number, a household code and a quality. It has no
 * setters, so values arrive only through reflection.
 */
package com.calvedor.irrigation.models;

/**
 * 巡检点数据
 */
public class PatrolPointData {
    private String Name;
    private String No;
    //户号
    private String Code;
    //性质
    private String Quality;

    public String getName() {
        return Name;
    }

    public String getNo() {
        return No;
    }

    public String getCode() {
        return Code;
    }

    public String getQuality() {
        return Quality;
    }
}
