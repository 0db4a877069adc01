/*
 * Holds a station's name, address and area ID, two payee strings and three department ID strings.
 * Each field has a bare getter and setter with no checks.
 */
package com.calvedor.irrigation.models;

public class StationData {
    //名称
    private String Name;
    //地址
    private String Address;
    /**
     * This field is an int, so an unset area reads 0 rather than null, unlike the String fields
     * around it.
     */
    private int AreaID;
    /**
     * Payee and PayeeSgs are independent strings; nothing here keeps them in step.
     */
    private String Payee;
    private String PayeeSgs;

    /**
     * Unlike AreaID, the three department IDs are kept as text, and each may be null until set.
     */
    private String RuralWaterDeptID;
    private String WaterMainDeptID;
    private String WaterAssociationDeptID;

    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    public String getAddress() {
        return Address;
    }
    public void setAddress(String address) {
        Address = address;
    }
    public int getAreaID() {
        return AreaID;
    }
    public void setAreaID(int areaID) {
        AreaID = areaID;
    }
    public String getPayee() {
        return Payee;
    }
    public void setPayee(String payee) {
        Payee = payee;
    }
    public String getPayeeSgs() {
        return PayeeSgs;
    }
    public void setPayeeSgs(String payeeSgs) {
        PayeeSgs = payeeSgs;
    }
    public String getRuralWaterDeptID() {
        return RuralWaterDeptID;
    }
    public void setRuralWaterDeptID(String ruralWaterDeptID) {
        RuralWaterDeptID = ruralWaterDeptID;
    }
    public String getWaterMainDeptID() {
        return WaterMainDeptID;
    }
    public void setWaterMainDeptID(String waterMainDeptID) {
        WaterMainDeptID = waterMainDeptID;
    }
    public String getWaterAssociationDeptID() {
        return WaterAssociationDeptID;
    }
    public void setWaterAssociationDeptID(String waterAssociationDeptID) {
        WaterAssociationDeptID = waterAssociationDeptID;
    }
}
