/*
 * Mutable record of a FunctionType, an integer key and a name, each with a getter and setter. The
 * copy constructor copies all three. The no-argument constructor leaves FT and Name null and Key
 * at zero, so code reading it must allow for those defaults.
 */
package com.calvedor.irrigation.models;

public class IrrigationKindData {
    private FunctionType FT;
    private int Key;
    private String Name;

    public IrrigationKindData() {

    }

    public IrrigationKindData(IrrigationKindData rhs) {
        FT = rhs.FT;
        Key = rhs.Key;
        Name = rhs.Name;
    }

    public IrrigationKindData(FunctionType FT, int Key, String Name)
    {
        this.FT=FT;
        this.Key=Key;
        this.Name=Name;
    }

    public FunctionType getFT()
    {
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
