/*
 * Holds the same FunctionType, key and name triple as IrrigationKindData, but as an unrelated
 * type, so one cannot be passed where the other is expected. The no-argument constructor leaves
 * Key zero and FT and Name null.
 */
package com.calvedor.irrigation.models;

import java.io.Serializable;

public class LandTypeData implements Serializable
{

    private FunctionType FT;
    private int Key;
    private String Name;

    public LandTypeData() {

    }

    public LandTypeData(LandTypeData rhs) {
        FT = rhs.FT;
        Key = rhs.Key;
        Name = rhs.Name;
    }

    public LandTypeData(FunctionType FT, int Key, String Name)
    {
        this.FT=FT;
        this.Key=Key;
        this.Name=Name;
    }

    public FunctionType getFT() {
        return FT;
    }


    public void setFT(FunctionType value)
    {
        FT=value;
    }
    public int getKey()
    {
        return Key;
    }

    public void setKey(int value)
    {
        Key=value;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String value)
    {
        Name=value;
    }
}
