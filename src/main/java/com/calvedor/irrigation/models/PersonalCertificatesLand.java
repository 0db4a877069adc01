/*
 * Adds an area, a water-group key and name, and a crop to a personal certificate, and it is
 * Java-serializable. The public fields and the setters both write the same state.
 */
package com.calvedor.irrigation.models;

import java.io.Serializable;
import java.math.BigDecimal;

public class PersonalCertificatesLand extends FSimplePersonalCertificate implements Serializable
{
    public BigDecimal Area;

    public void setArea(BigDecimal area) {
        this.Area = area;
    }

    /**
     * Changes only the key; GroupName is left as it was.
     */
    public void setWaterGroup(int waterGroup) {
        WaterGroup = waterGroup;
    }

    public void setCrop(FCrop crop) {
        Crop = crop;
    }

    public int WaterGroup;
    public String GroupName;

    public FCrop Crop;

    public BigDecimal getArea() {
        return Area;
    }
    public int getWaterGroup() {
        return WaterGroup;
    }
    public String getWaterGroupName() {
        return GroupName;
    }

    public FCrop getCrop() {
        return Crop;
    }

    /**
     * Copies the key and name out of the FLandType at build time and does not keep the FLandType
     * itself, so later changes to it do not reach here. A null landType throws NullPointerException.
     */
    public PersonalCertificatesLand(BigDecimal area  , FLandType landType, FCrop crop , FSimplePersonalCertificate cert) {
        super(cert);
        Area = area;
        WaterGroup = landType.getKey();
        GroupName = landType.getName();
        Crop = crop;
    }

    public PersonalCertificatesLand(PersonalCertificatesLand rhs) {
        super(rhs);
        this.Area = rhs.Area;
        this.WaterGroup = rhs.WaterGroup;
        this.GroupName = rhs.GroupName;
        this.Crop = rhs.Crop;
    }

    public PersonalCertificatesLand() {

    }
}
