/*
 * Carries one meter reading to submit: the reading, the card it belongs to, the log kind, and
 * where it was taken, given both as coordinates and as an area name. Values are set once through
 * the full constructor, and the empty constructor leaves every field null.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 抄表录入：读数、计量卡、抄表类型和提交位置
 */
public class WaterMeterLogDataInput {
    //表读数
    private BigDecimal Volume;
    //计量卡GUID
    private UUID WaterUserGuid;
    private EWaterMeterLogKind Kind;
    private BigDecimal Longitude;
    private BigDecimal Latitude;
    //文本位置信息
    private String SubmitAreaName;

    public WaterMeterLogDataInput() {
    }

    /**
     * Stores each argument as given, with no checks, so a null volume, kind or coordinate passes
     * through unchanged.
     */
    public WaterMeterLogDataInput(BigDecimal volume, UUID waterUserGuid, EWaterMeterLogKind kind, BigDecimal longitude, BigDecimal latitude, String submitAreaName) {
        Volume = volume;
        WaterUserGuid = waterUserGuid;
        Kind = kind;
        Longitude = longitude;
        Latitude = latitude;
        SubmitAreaName = submitAreaName;
    }

    public BigDecimal getVolume() {
        return Volume;
    }

    public UUID getWaterUserGuid() {
        return WaterUserGuid;
    }

    public EWaterMeterLogKind getKind() {
        return Kind;
    }

    public BigDecimal getLongitude() {
        return Longitude;
    }

    public BigDecimal getLatitude() {
        return Latitude;
    }

    public String getSubmitAreaName() {
        return SubmitAreaName;
    }
}
