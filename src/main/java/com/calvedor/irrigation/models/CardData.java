/*
 * Mutable record of a card and its meter, with a private field and a plain getter and setter for
 * each value. Nothing is validated or derived. Reference fields, including the Date and BigDecimal
 * ones, are stored exactly as given and read as null until set, while the primitive Times reads as
 * 0.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class CardData {
    private UUID CreatorGuid;
    public UUID getCreatorGuid() {
        return CreatorGuid;
    }
    public void setCreatorGuid(UUID creatorGuid) {
        CreatorGuid = creatorGuid;
    }
    private UUID StationGuid;
    public UUID getStationGuid() {
        return StationGuid;
    }
    public void setStationGuid(UUID stationGuid) {
        StationGuid = stationGuid;
    }
    private String No;
    public String getNo() {
        return No;
    }
    public void setNo(String no) {
        No = no;
    }
    /**
     * Takes one of the five ECardKind constants, whose int codes run 0 to 4 in declaration order.
     */
    private ECardKind Kind;
    public ECardKind getKind() {
        return Kind;
    }
    public void setKind(ECardKind kind) {
        Kind = kind;
    }
    /**
     * Uses the same EWaterKind type as CropData.
     */
    private EWaterKind WaterKind;
    public EWaterKind getWaterKind() {
        return WaterKind;
    }
    public void setWaterKind(EWaterKind waterKind) {
        WaterKind = waterKind;
    }
    /**
     * Primitive, so it cannot be null and starts at 0 when never set.
     */
    private int Times;
    public int getTimes() {
        return Times;
    }
    public void setTimes(int times) {
        Times = times;
    }
    private UUID CommunityGuid;
    public UUID getCommunityGuid() {
        return CommunityGuid;
    }
    public void setCommunityGuid(UUID communityGuid) {
        CommunityGuid = communityGuid;
    }
    private String Name;
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    private String Tel;
    public String getTel() {
        return Tel;
    }
    public void setTel(String tel) {
        Tel = tel;
    }
    private String Address;
    public String getAddress() {
        return Address;
    }
    public void setAddress(String address) {
        Address = address;
    }
    /**
     * The setter keeps the caller's Date object itself, so later changes to that object also
     * change this card's time.
     */
    private Date CreatedTime;
    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
    /**
     * Free text, whereas Kind above is typed by an enum.
     */
    private String UserKind;
    public String getUserKind() {
        return UserKind;
    }
    public void setUserKind(String userKind) {
        UserKind = userKind;
    }
    private String Remark;
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
    /**
     * Boxed Integer, so an unknown area can stay null, unlike Times.
     */
    private Integer AreaId;
    public Integer getAreaId() {
        return AreaId;
    }
    public void setAreaId(Integer areaId) {
        AreaId = areaId;
    }
    /**
     * RechargeLimit and Balance use BigDecimal for exact decimal amounts. Both start as null, not
     * zero.
     */
    private BigDecimal RechargeLimit;
    public BigDecimal getRechargeLimit() {
        return RechargeLimit;
    }
    public void setRechargeLimit(BigDecimal rechargeLimit) {
        RechargeLimit = rechargeLimit;
    }
    private BigDecimal Balance;
    public BigDecimal getBalance() {
        return Balance;
    }
    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }
    /**
     * EApertureKind has two constants, coded 0 and 1.
     */
    private EApertureKind Aperture;
    public EApertureKind getAperture() {
        return Aperture;
    }
    public void setAperture(EApertureKind aperture) {
        Aperture = aperture;
    }
    /**
     * ECardStatus has four constants, coded 0 to 3.
     */
    private ECardStatus Status;
    public ECardStatus getStatus() {
        return Status;
    }
    public void setStatus(ECardStatus status) {
        Status = status;
    }
    private String IdNo;
    public String getIdNo() {
        return IdNo;
    }
    public void setIdNo(String idNo) {
        IdNo = idNo;
    }
    private String Code;
    public String getCode() {
        return Code;
    }
    public void setCode(String code) {
        Code = code;
    }
    /**
     * Boxed like AreaId, so a missing count stays null rather than becoming 0.
     */
    private Integer MemberCount;
    public Integer getMemberCount() {
        return MemberCount;
    }
    public void setMemberCount(Integer memberCount) {
        MemberCount = memberCount;
    }
    /**
     * The IMEI and IMSI setters assign through this because their parameters shadow the field
     * names.
     */
    private String IMEI;

    public String getIMEI() {
        return IMEI;
    }
    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
    private String IMSI;
    public String getIMSI() {
        return IMSI;
    }
    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }
    private UUID MeterKindGuid;
    public UUID getMeterKindGuid() {
        return MeterKindGuid;
    }
    public void setMeterKindGuid(UUID meterKindGuid) {
        MeterKindGuid = meterKindGuid;
    }
    private String Manufacturer;
    public String getManufacturer() {
        return Manufacturer;
    }
    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }
    private String AreaCode;
    public String getAreaCode() {
        return AreaCode;
    }
    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }
    private String DeviceId;
    public String getDeviceId() {
        return DeviceId;
    }
    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
    private String Message;
    public String getMessage() {
        return Message;
    }
    public void setMessage(String message) {
        Message = message;
    }
    /**
     * Shares the caller's Date reference in the same way as CreatedTime.
     */
    private Date LastTime;
    public Date getLastTime() {
        return LastTime;
    }
    public void setLastTime(Date lastTime) {
        LastTime = lastTime;
    }

    /**
     * Typed by EMeterStatus and kept separate from the card's own Status.
     */
    private EMeterStatus MeterStatus;
    public EMeterStatus getMeterStatus() {
        return MeterStatus;
    }
    public void setMeterStatus(EMeterStatus meterStatus) {
        MeterStatus = meterStatus;
    }
}
