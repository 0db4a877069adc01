/*
 * Describes one surface water log: its quota sequence, its state, when and by whom it was created,
 * and its acreage water figure. The only constructor sets these five core fields together. The
 * three flow-route fields start null and are written only through their setters, since the class
 * has no getters for them.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SurfaceWaterLogData {
    private UUID QuotaSequenceGuid;
    private ELogState LogState;
    private Date CreatedTime;
    private UUID CreatorGuid;
    private BigDecimal AcreageWater;

    /**
     * Stores every argument as passed, including the mutable Date reference, and accepts null for
     * each.
     */
    public SurfaceWaterLogData(UUID quotaSequenceGuid, ELogState logState, Date createdTime, UUID creatorGuid, BigDecimal acreageWater){
        QuotaSequenceGuid = quotaSequenceGuid;
        LogState = logState;
        CreatedTime = createdTime;
        CreatorGuid = creatorGuid;
        AcreageWater = acreageWater;
    }
    public BigDecimal getAcreageWater() {
        return AcreageWater;
    }

    public void setAcreageWater(BigDecimal acreageWater) {
        AcreageWater = acreageWater;
    }
    public UUID getQuotaSequenceGuid() {
        return QuotaSequenceGuid;
    }
    public void setQuotaSequenceGuid(UUID quotaSequenceGuid) {
        QuotaSequenceGuid = quotaSequenceGuid;
    }
    public ELogState getLogState() {
        return LogState;
    }
    public void setLogState(ELogState logState) {
        LogState = logState;
    }
    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
    public UUID getCreatorGuid() {
        return CreatorGuid;
    }
    public void setCreatorGuid(UUID creatorGuid) {
        CreatorGuid = creatorGuid;
    }

    /**
     * 流量配水线路: 水系, 流量计算方式和流量 (null for a plain report log, and then not sent).
     */
    private UUID RiverSystemGuid;
    private Calculateflow Calculateflow;
    private List<FlowVelocity> Flows;

    public void setRiverSystemGuid(UUID riverSystemGuid) {
        RiverSystemGuid = riverSystemGuid;
    }

    public void setCalculateflow(Calculateflow calculateflow) {
        Calculateflow = calculateflow;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setFlows(List<FlowVelocity> flows) {
        Flows = flows;
    }
}
