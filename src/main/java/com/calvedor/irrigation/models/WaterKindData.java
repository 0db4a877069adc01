/*
 * Holds one water kind: a FunctionType, an integer key and a name, each readable and replaceable
 * through its own getter and setter.
 */
package com.calvedor.irrigation.models;

public class WaterKindData {
    private FunctionType FT;
    private int Key;
    private String Name;

    public WaterKindData() {
    }

    public WaterKindData(WaterKindData rhs) {
        this.FT = rhs.FT;
        this.Key = rhs.Key;
        this.Name = rhs.Name;
    }

    /**
     * selectType is stored as Key and userKindName as Name; nothing is checked, so a null FT or
     * Name is kept as given.
     */
    public WaterKindData(FunctionType FT, int selectType, String userKindName) {
        this.FT = FT;
        Key = selectType;
        Name = userKindName;
    }

    public FunctionType getFT() {
        return FT;
    }

    public void setFT(FunctionType FT) {
        this.FT = FT;
    }

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        Key = key;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
