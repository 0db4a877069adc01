/*
 * Extends the inherited meter log input with the fields of a recorded reading. These are a
 * LastGuid link, creation and device times, the creator, payment statuses, amounts, the price,
 * volumes and a last-record flag. Every field has a bare getter and setter, and
 * getFormatDeltaVolume renders DeltaVolume as display text.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.UUID;

public class WaterMeterLogData extends WaterMeterLogDataInput{
    private UUID LastGuid;

    private Date CreatedTime;
    private UUID CreatorGuid;

    private EWaterInfoPayStatus PayStatus;

    /**
     * DeviceTime is kept separate from CreatedTime; both are mutable Date references stored as
     * passed.
     */
    private Date DeviceTime;

    private BigDecimal Amount;
    //用水费金额
    /// <summary>
    /// 大于0表示预存  小于0表示欠费 等于0表示未收费
    /// </summary>
    private BigDecimal PayingAmount;

    //单价
    private BigDecimal Price;
    //水量
    private BigDecimal DeltaVolume;
    /**
     * Boxed Boolean, so it can be null as well as true or false; its accessors are named getLast
     * and setLast.
     */
    private Boolean IsLast;
    private BigDecimal LastVolume;
    /**
     * Amount, PayingAmount and PaiedAmount are separate BigDecimals; nothing here derives one from
     * the others.
     */
    private BigDecimal PaiedAmount;
    /**
     * Same enum type as PayStatus, but held as a separate value.
     */
    private EWaterInfoPayStatus WhenPaied;

    public UUID getLastGuid() {
        return LastGuid;
    }
    public void setLastGuid(UUID lastGuid) {
        LastGuid = lastGuid;
    }

    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
    public EWaterInfoPayStatus getPayStatus() {
        return PayStatus;
    }
    public void setPayStatus(EWaterInfoPayStatus payStatus) {
        PayStatus = payStatus;
    }

    public BigDecimal getPrice() {
        return Price;
    }
    public void setPrice(BigDecimal price) {
        Price = price;
    }

    public UUID getCreatorGuid() {
        return CreatorGuid;
    }
    public void setCreatorGuid(UUID creatorGuid) {
        CreatorGuid = creatorGuid;
    }

    public BigDecimal getDeltaVolume() {
        return DeltaVolume;
    }
    public void setDeltaVolume(BigDecimal deltaVolume) {
        DeltaVolume = deltaVolume;
    }
    public Date getDeviceTime() {
        return DeviceTime;
    }
    public void setDeviceTime(Date deviceTime) {
        DeviceTime = deviceTime;
    }
    public BigDecimal getPaiedAmount(){
        return PaiedAmount;
    }
    public void setPaiedAmount(BigDecimal paiedAmount) {
        PaiedAmount = paiedAmount;
    }

    public Boolean getLast() {
        return IsLast;
    }

    public void setLast(Boolean last) {
        IsLast = last;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public BigDecimal getPayingAmount() {
        return PayingAmount;
    }

    public void setPayingAmount(BigDecimal payingAmount) {
        PayingAmount = payingAmount;
    }

    public BigDecimal getLastVolume() {
        return LastVolume;
    }

    public void setLastVolume(BigDecimal lastVolume) {
        LastVolume = lastVolume;
    }

    public EWaterInfoPayStatus getWhenPaied() {
        return WhenPaied;
    }

    public void setWhenPaied(EWaterInfoPayStatus whenPaied) {
        WhenPaied = whenPaied;
    }
    //获取DeltaVolume方法
    public String getFormatDeltaVolume(){
        // Rounds to two decimals half up and appends the 方 suffix; for example, 12.345 gives
        // "12.35方" and 3 gives "3.00方". DeltaVolume must be set first, because a null value throws
        // NullPointerException here.
        return DeltaVolume.setScale(2, RoundingMode.HALF_UP).toString()+"方";
    }
}
