/*
 * Summary of a surface water log with its totals. It holds the original value, the quota sequence
 * name, the land kind and area names, summed water amount, area and usage, intake volumes and
 * acreage water. Most fields have a getter and setter. The four flow-route fields at the end have
 * getters only, and nothing in this class assigns them.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class SurfaceWaterLogWithCount {
    private BigDecimal OriValue;
    private String QuotaSequenceName;
    /**
     * The arrays are stored and returned as the same objects, not copies, so a caller that changes
     * an element also changes this summary.
     */
    private String[] LandKindNames;
    private String[] AreasNames;
    private BigDecimal SumWaterAmount;
    private BigDecimal SumArea;
    /**
     * SumWaterUsage is an int while the other sums are BigDecimal, so it holds only whole numbers.
     */
    private int SumWaterUsage;
    private IntakeWithVolume[] IntakeVolumes;
    private BigDecimal AcreageWater;

    public BigDecimal getOriValue() {
        return OriValue;
    }

    public void setOriValue(BigDecimal oriValue) {
        OriValue = oriValue;
    }

    public String getQuotaSequenceName() {
        return QuotaSequenceName;
    }

    public void setQuotaSequenceName(String quotaSequenceName) {
        QuotaSequenceName = quotaSequenceName;
    }

    public String[] getLandKindNames() {
        return LandKindNames;
    }

    public void setLandKindNames(String[] landKindNames) {
        LandKindNames = landKindNames;
    }

    public String[] getAreasNames() {
        return AreasNames;
    }

    public void setAreasNames(String[] areasNames) {
        AreasNames = areasNames;
    }

    public BigDecimal getSumWaterAmount() {
        return SumWaterAmount;
    }

    public void setSumWaterAmount(BigDecimal sumWaterAmount) {
        SumWaterAmount = sumWaterAmount;
    }

    public BigDecimal getSumArea() {
        return SumArea;
    }

    public void setSumArea(BigDecimal sumArea) {
        SumArea = sumArea;
    }

    public int getSumWaterUsage() {
        return SumWaterUsage;
    }

    public void setSumWaterUsage(int sumWaterUsage) {
        SumWaterUsage = sumWaterUsage;
    }

    public IntakeWithVolume[] getIntakeVolumes() {
        return IntakeVolumes;
    }

    public void setIntakeVolumes(IntakeWithVolume[] intakeVolumes) {
        IntakeVolumes = intakeVolumes;
    }

    public BigDecimal getAcreageWater() {
        return AcreageWater;
    }

    public void setAcreageWater(BigDecimal acreageWater) {
        AcreageWater = acreageWater;
    }

    /**
     * 流量配水线路 only: river system, how flow is counted, the flows and whether water is in use.
     */
    private String RiverSystemName;
    private String CalcuflowString;
    /**
     * Array form of the flows, unlike the List held by SurfaceWaterLogData.
     */
    private FlowVelocity[] Flows;
    /**
     * Kept as ready-formatted text; nothing here builds or parses it.
     */
    private String FormatedBeingUsedMessage;

    public String getRiverSystemName() {
        return RiverSystemName;
    }

    public String getCalcuflowString() {
        return CalcuflowString;
    }

    public FlowVelocity[] getFlows() {
        return Flows;
    }

    public String getFormatedBeingUsedMessage() {
        return FormatedBeingUsedMessage;
    }
}
