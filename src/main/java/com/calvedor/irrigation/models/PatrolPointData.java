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

    public void setName(String name) {
        Name = name;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getQuality() {
        return Quality;
    }

    public void setQuality(String quality) {
        Quality = quality;
    }
}
