/*
 * Holds one water usage record in two shapes that share only wateringCoverage. The report
 * constructor fills the log, land, amount, remark, count, coverage and lock. The allotment
 * constructor fills the times, flow, river system, pump, certificate, water group, coverage, crop
 * and sequence. Fields that a constructor skips stay null, zero or false. WaterUsageDuration, Crop
 * and FormatedBeingUsedMessage have no setter and are set by neither constructor, so they hold
 * values only when filled reflectively.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * 用水记录。报表提报填写水量、次数和面积（第一个构造函数）；配水按时段、流速和作物登记
 * （第二个构造函数）。未用到的时间为 null，服务器以 Utils.getNullTime() 表示未设置。
 */
public class WaterUsageData {
    //地表水登记记录GUID
    private UUID LogGuid;
    private UUID PersonalLandGuid;
    //水量
    private BigDecimal WaterAmount;
    private String Remark;
    //灌溉次数
    private int WateringCount;
    //灌溉面积
    private BigDecimal WateringCoverage;
    /**
     * False unless the report constructor is given true; the allotment constructor never sets it.
     */
    private boolean IsLocked;

    private Date StartTime;
    private Date EndTime;
    //流速
    private BigDecimal VelocityOfFlow;
    private UUID RiverSystemGuid;
    private String PumpCode;
    private UUID CertificateGuid;
    private FLandType WaterGroup;
    private UUID CropGuid;
    private UUID IrrigationSequenceGuid;

    //用水时长（秒），服务器计算
    private BigDecimal WaterUsageDuration;
    private FCrop Crop;
    private String FormatedBeingUsedMessage;

    /**
     * Report shape: every allotment field stays null. FWaterUsageOnly calls this with null for
     * logGuid and personalLandGuid.
     */
    public WaterUsageData(UUID logGuid, UUID personalLandGuid, BigDecimal waterAmount, String remark, int wateringCount, BigDecimal wateringCoverage, boolean locked) {
        LogGuid = logGuid;
        PersonalLandGuid = personalLandGuid;
        WaterAmount = waterAmount;
        Remark = remark;
        WateringCount = wateringCount;
        WateringCoverage = wateringCoverage;
        IsLocked = locked;
    }

    /**
     * Allotment shape: WaterAmount, Remark and LogGuid stay null, WateringCount stays 0 and
     * IsLocked stays false.
     */
    public WaterUsageData(Date startTime, Date endTime, BigDecimal velocityOfFlow, UUID riverSystemGuid, String pumpCode, UUID certificateGuid,
                          FLandType waterGroup, BigDecimal wateringCoverage, UUID cropGuid, UUID irrigationSequenceGuid) {
        StartTime = startTime;
        EndTime = endTime;
        VelocityOfFlow = velocityOfFlow;
        RiverSystemGuid = riverSystemGuid;
        PumpCode = pumpCode;
        CertificateGuid = certificateGuid;
        WaterGroup = waterGroup;
        WateringCoverage = wateringCoverage;
        CropGuid = cropGuid;
        IrrigationSequenceGuid = irrigationSequenceGuid;
    }

    public UUID getLogGuid() {
        return LogGuid;
    }

    public UUID getPersonalLandGuid() {
        return PersonalLandGuid;
    }

    public BigDecimal getWaterAmount() {
        return WaterAmount;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * Returns 0 rather than null when unset, because WateringCount is a primitive.
     */
    public int getWateringCount() {
        return WateringCount;
    }

    public BigDecimal getWateringCoverage() {
        return WateringCoverage;
    }

    public boolean isLocked() {
        return IsLocked;
    }

    public Date getStartTime() {
        return StartTime;
    }

    public Date getEndTime() {
        return EndTime;
    }

    public BigDecimal getVelocityOfFlow() {
        return VelocityOfFlow;
    }

    public UUID getRiverSystemGuid() {
        return RiverSystemGuid;
    }

    public String getPumpCode() {
        return PumpCode;
    }

    public UUID getCertificateGuid() {
        return CertificateGuid;
    }

    public FLandType getWaterGroup() {
        return WaterGroup;
    }

    public UUID getCropGuid() {
        return CropGuid;
    }

    public UUID getIrrigationSequenceGuid() {
        return IrrigationSequenceGuid;
    }

    public BigDecimal getWaterUsageDuration() {
        return WaterUsageDuration;
    }

    public FCrop getCrop() {
        return Crop;
    }

    public String getFormatedBeingUsedMessage() {
        return FormatedBeingUsedMessage;
    }
}
