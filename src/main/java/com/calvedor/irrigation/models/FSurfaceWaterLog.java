/*
 * Builds on SurfaceWaterLogData by passing the five constructor values to it unchanged. It adds a
 * UUID, several display names and arrays of area, crop and intake entries. Every added field
 * starts null and is filled only through its setter. A newly built log therefore has no children
 * until setAreas, setCrops and setIntakes are called.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class FSurfaceWaterLog extends SurfaceWaterLogData {

    private UUID ID;

    private String QuotaSequenceName;

    private String CreateName;

    private String DitchName;

    /**
     * Held apart from Areas, so setting one never updates the other; a caller that changes the
     * array must also reset this string if both are shown.
     */
    private String AreasNames;

    private String CropNames;

    /**
     * Each array is stored and returned as the same reference, so editing elements of a getter's
     * result changes this log's data.
     */
    private FSurfaceWaterLogArea[] Areas;

    private FSurfaceWaterLogCrop[] Crops;

    private FSurfaceWaterLogIntake[] Intakes;

    public FSurfaceWaterLogIntake[] getIntakes() {
        return Intakes;
    }

    public void setIntakes(FSurfaceWaterLogIntake[] intakes) {
        Intakes = intakes;
    }

    public FSurfaceWaterLog(UUID quotaSequenceGuid, ELogState logState, Date createdTime, UUID creatorGuid, BigDecimal acreageWater){
        super(quotaSequenceGuid, logState, createdTime, creatorGuid, acreageWater);
    }

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public String getQuotaSequenceName() {
        return QuotaSequenceName;
    }

    public void setQuotaSequenceName(String quotaSequenceName) {
        QuotaSequenceName = quotaSequenceName;
    }

    public String getDitchName() {
        return DitchName;
    }

    public void setDitchName(String ditchName) {
        DitchName = ditchName;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public FSurfaceWaterLogArea[] getAreas() {
        return Areas;
    }

    public void setAreas(FSurfaceWaterLogArea[] areas) {
        Areas = areas;
    }

    public FSurfaceWaterLogCrop[] getCrops() {
        return Crops;
    }

    public void setCrops(FSurfaceWaterLogCrop[] crops) {
        Crops = crops;
    }

    public String getAreasNames() {
        return AreasNames;
    }

    public void setAreasNames(String areasNames) {
        AreasNames = areasNames;
    }

    public String getCropNames() {
        return CropNames;
    }

    public void setCropNames(String cropNames) {
        CropNames = cropNames;
    }
}
