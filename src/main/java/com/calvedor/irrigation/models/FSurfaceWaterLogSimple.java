/*
 * Flat summary of a surface-water log. It holds the identifier, the quota sequence and creator
 * names, the log state, the creation time and a summed intake volume. Further fields cover total
 * water usage, an in-use message and flag, a river system name and a flow-count string.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class FSurfaceWaterLogSimple {
    private UUID ID;
    private String QuotaSequenceName;
    private String CreateName;
    private ELogState LogState;
    /**
     * Date is mutable and kept by reference, so changing the object returned by getCreatedTime
     * alters this summary's time.
     */
    private Date CreatedTime;
    /**
     * Stored as given and never summed here, so it holds whatever total the caller supplies.
     */
    private BigDecimal SumIntakeVolume;

    public BigDecimal getSumIntakeVolume() {
        return SumIntakeVolume;
    }

    public void setSumIntakeVolume(BigDecimal sumIntakeVolume) {
        SumIntakeVolume = sumIntakeVolume;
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

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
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

    /**
     * 流量配水线路 only: total water used, the in-use message and flag, river system and how flow
     * is counted.
     */
    private BigDecimal TotalWaterUsage;
    private String FormatedBeingUsedMessage;
    /**
     * A primitive boolean, so it reads false until assigned, and its getter uses the getX form
     * rather than isX.
     */
    private boolean ItBeingUsed;
    private String RiverSystemName;
    private String CalcuflowString;

    public BigDecimal getTotalWaterUsage() {
        return TotalWaterUsage;
    }

    public String getFormatedBeingUsedMessage() {
        return FormatedBeingUsedMessage;
    }

    public boolean getItBeingUsed() {
        return ItBeingUsed;
    }

    public String getRiverSystemName() {
        return RiverSystemName;
    }

    public String getCalcuflowString() {
        return CalcuflowString;
    }
}
