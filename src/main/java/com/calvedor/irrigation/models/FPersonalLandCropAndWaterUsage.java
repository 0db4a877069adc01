/*
 * Personal land record extended with its ID, crop, linked certificate and area name. It also holds
 * the cumulative water usage duration and amount, plus the usage currently in progress with a flag
 * and a formatted message. Every value has a getter and a setter, so the object can be filled step
 * by step.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FPersonalLandCropAndWaterUsage extends PersonalLandData {
    private UUID ID;

    /**
     * The field shares the name CropData with its type; Java reads it as the field in expressions
     * such as the setter's assignment and as the type in declarations.
     */
    private CropData CropData;

    private FSimplePersonalCertificate SimplePersonalCertificate;

    private String AreaName;

    /**
     * The two totals are public and also have setters, so they change either directly or through
     * the accessors; both start null.
     */
    public BigDecimal TotalWaterUsageDuration;

    public BigDecimal TotalWaterUsageWaterAmount;

    public FWaterUsageOnly getBeingUsed() {
        return BeingUsed;
    }

    public void setBeingUsed(FWaterUsageOnly beingUsed) {
        BeingUsed = beingUsed;
    }

    /**
     * Starts null until setBeingUsed is called; getBeingUsed returns the same reference.
     */
    private FWaterUsageOnly BeingUsed;

    /**
     * Boxed Boolean: null means the state was never set, which differs from false, and unboxing it
     * to a primitive would throw a NullPointerException.
     */
    private Boolean ItBeingUsed;

    private String FormatedBeingUsedMessage;

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public CropData getCropData() {
        return CropData;
    }

    public void setCropData(CropData cropData) {
        CropData = cropData;
    }

    public FSimplePersonalCertificate getSimplePersonalCertificate() {
        return SimplePersonalCertificate;
    }

    public void setSimplePersonalCertificate(FSimplePersonalCertificate simplePersonalCertificate) {
        SimplePersonalCertificate = simplePersonalCertificate;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public BigDecimal getTotalWaterUsageDuration() {
        return TotalWaterUsageDuration;
    }

    public void setTotalWaterUsageDuration(BigDecimal totalWaterUsageDuration) {
        TotalWaterUsageDuration = totalWaterUsageDuration;
    }

    public BigDecimal getTotalWaterUsageWaterAmount() {
        return TotalWaterUsageWaterAmount;
    }

    public void setTotalWaterUsageWaterAmount(BigDecimal totalWaterUsageWaterAmount) {
        TotalWaterUsageWaterAmount = totalWaterUsageWaterAmount;
    }

    public Boolean getItBeingUsed() {
        return ItBeingUsed;
    }

    public void setItBeingUsed(Boolean itBeingUsed) {
        ItBeingUsed = itBeingUsed;
    }

    public String getFormatedBeingUsedMessage() {
        return FormatedBeingUsedMessage;
    }

    public void setFormatedBeingUsedMessage(String formatedBeingUsedMessage) {
        FormatedBeingUsedMessage = formatedBeingUsedMessage;
    }
}
