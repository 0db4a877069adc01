/*
 * Allocation record that adds a UUID key, the crop data, a simple certificate with its area group,
 * and an area name onto the base personal land data.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 基础的耕管额度分配记录
 */

public class FPersonalLandCrop extends PersonalLandData {
    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    private UUID ID;

    public CropData getCropData() {
        return CropData;
    }

    public void setCropData(CropData cropData) {
        CropData = cropData;
    }

    /**
     * The field has the same name as its type, so in expressions inside this class the bare name
     * CropData refers to the field, not the class.
     */
    private CropData CropData;


    public FSimplePersonalCertificate getSimplePersonalCertificate() {
        return SimplePersonalCertificate;
    }

    public void setSimplePersonalCertificate(FSimplePersonalCertificate simplePersonalCertificate) {
        SimplePersonalCertificate = simplePersonalCertificate;
    }

    private FSimplePersonalCertificate SimplePersonalCertificate;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    private String AreaName;

    /**
     * Named land type, water index and irrigation kind, as the allocation records show them.
     */
    private FLandType FLandType;
    private FWaterIndex FWaterIndex;
    private FIrrigationKind FIrrigationKind;

    /**
     * No setter or constructor in this class assigns FLandType, FWaterIndex or FIrrigationKind, so
     * this code gives them no value and their getters return whatever other code has put there.
     */
    public FLandType getFLandType() {
        return FLandType;
    }

    public FWaterIndex getFWaterIndex() {
        return FWaterIndex;
    }

    public FIrrigationKind getFIrrigationKind() {
        return FIrrigationKind;
    }
}
