/*
 * Carries one surface-water log row as plain fields, with a field-by-field constructor, a copy
 * constructor and get/set pairs. The two ways of building one differ. The full constructor leaves
 * ID at 0 and sets IsSubmit to false. The copy constructor copies every field, ID included, from
 * another instance.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FSurfaceWaterLogData {
    private UUID KeyGuid;

    /**
     * A primitive int, so it reads 0 until set, and the full constructor never assigns it.
     */
    private int ID;

    private BigDecimal OriValue;

    private UUID QuotaSequenceGuid;
    private String QuotaSequenceName;

    private BigDecimal TotalLand;

    private int TotalNumberPeople;

    private BigDecimal SurplusWater;

    private EDataStatus DataStatus;

    /**
     * A boxed Boolean that the no-argument constructor leaves null, so getIsSubmit can return
     * null, and unboxing that result to boolean throws NullPointerException.
     */
    private Boolean IsSubmit;

    private BigDecimal IrrigationKindValue;

    public FSurfaceWaterLogData() {

    }

    /**
     * The first argument, totalWaterVolume, is stored as OriValue, since no field has that name;
     * IsSubmit always starts false here, whatever else is passed.
     */
    public FSurfaceWaterLogData(BigDecimal totalWaterVolume, UUID quotaSequenceGuid, String quotaSequenceName, BigDecimal totalLand, int totalNumberPeople, BigDecimal surplusWater, UUID keyGuid, EDataStatus dataStatus, BigDecimal irrigationKindValue) {
        this.OriValue = totalWaterVolume;
        this.QuotaSequenceGuid = quotaSequenceGuid;
        this.QuotaSequenceName = quotaSequenceName;
        this.TotalLand = totalLand;
        this.TotalNumberPeople = totalNumberPeople;
        this.SurplusWater = surplusWater;
        this.KeyGuid = keyGuid;
        this.DataStatus = dataStatus;
        this.IsSubmit = false;
        this.IrrigationKindValue = irrigationKindValue;
    }

    /**
     * Copies references rather than values, and since BigDecimal, UUID and String are immutable, a
     * later setter on either object replaces only its own reference; a null rhs throws
     * NullPointerException on the first field read.
     */
    public FSurfaceWaterLogData(FSurfaceWaterLogData rhs) {
        this.ID = rhs.ID;
        this.OriValue = rhs.OriValue;
        this.QuotaSequenceGuid = rhs.QuotaSequenceGuid;
        this.QuotaSequenceName = rhs.QuotaSequenceName;
        this.TotalLand = rhs.TotalLand;
        this.TotalNumberPeople = rhs.TotalNumberPeople;
        this.SurplusWater = rhs.SurplusWater;
        this.KeyGuid = rhs.KeyGuid;
        this.DataStatus = rhs.DataStatus;
        this.IsSubmit = rhs.IsSubmit;
        this.IrrigationKindValue = rhs.IrrigationKindValue;
    }

    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public BigDecimal getOriValue() {
        return OriValue;
    }

    public void setOriValue(BigDecimal oriValue) {
        OriValue = oriValue;
    }

    public UUID getQuotaSequenceGuid() {
        return QuotaSequenceGuid;
    }

    public void setQuotaSequenceGuid(UUID quotaSequenceGuid) {
        QuotaSequenceGuid = quotaSequenceGuid;
    }

    public String getQuotaSequenceName() {
        return QuotaSequenceName;
    }

    public void setQuotaSequenceName(String quotaSequenceName) {
        QuotaSequenceName = quotaSequenceName;
    }

    public BigDecimal getTotalLand() {
        return TotalLand;
    }

    public void setTotalLand(BigDecimal totalLand) {
        TotalLand = totalLand;
    }

    public int getTotalNumberPeople() {
        return TotalNumberPeople;
    }

    public void setTotalNumberPeople(int totalNumberPeople) {
        TotalNumberPeople = totalNumberPeople;
    }

    public BigDecimal getSurplusWater() {
        return SurplusWater;
    }

    public void setSurplusWater(BigDecimal surplusWater) {
        SurplusWater = surplusWater;
    }

    public EDataStatus getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(EDataStatus dataStatus) {
        DataStatus = dataStatus;
    }

    public Boolean getIsSubmit() {
        return IsSubmit;
    }

    public void setIsSubmit(Boolean submit) {
        IsSubmit = submit;
    }

    public BigDecimal getIrrigationKindValue() {
        return IrrigationKindValue;
    }

    public void setIrrigationKindValue(BigDecimal irrigationKindValue) {
        IrrigationKindValue = irrigationKindValue;
    }
}
