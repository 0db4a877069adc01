/*
 * Plan-sheet row for one allocation record, holding the crop, certificate, area, water group and
 * index, irrigation kind, allocated quantity, land, and UI flags for lock, edit and check. Rows
 * come from the full constructor, from the copy constructor, or from a copy with a new lock,
 * quantity and remark, so an edit can build a new row while the old one stays as it was.
 * getActualLand derives the irrigated area from the land and the irrigation count. equals compares
 * almost every field, including the UI flags, and hashCode normalises amounts to match.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

/**
 * 计划单里面显示的额度分配记录列表
 */

public class FPersonalLandCropData {
    //主键
    private int ID;

    private UUID CropGuid;

    private String PersonalCertificate;

    private String CropName;

    private BigDecimal PersonalLand;

    private String AreaName;

    private String CertificateName;

    /**
     * IsLock, IsEdit and IsCheck take part in equals, so two rows for the same record stop being
     * equal once one of them is checked or put into edit.
     */
    private boolean IsLock;

    private boolean IsEdit;

    private boolean IsCheck;

    //分配定额
    private BigDecimal AllocatedQuantity;

    private int AreaId;

    private EWaterGroup Group;

    //实体主键
    private UUID PersonalLandGuid;

    private UUID KeyGuid;

    private EDataStatus DataStatus;

    private EWaterIndex WaterIndex;

    private UUID CertificateId;

    private EIrrigationKind IrrigationKind;

    private String Remark;

    /**
     * Multiplies PersonalLand in getActualLand; zero or negative counts are accepted and are not
     * checked.
     */
    private int IrrigationTimes;

    //实浇面积
    private BigDecimal ActualLand;

    /**
     * Leaves every field at its default: numbers 0, flags false, references null. getActualLand,
     * equals and hashCode throw until PersonalLand is set, and equals also needs
     * AllocatedQuantity.
     */
    public FPersonalLandCropData()
    {

    }

    /**
     * Leaves ID at 0 and ActualLand null. The edit and check flags start false, while the lock
     * state comes from the caller.
     */
    public FPersonalLandCropData(UUID cropGuid, String personalCertificate, String cropName, BigDecimal personalLand, String areaName, String certificateName, EWaterGroup waterGroup, int areaId, UUID personalLandGuid, UUID keyGuid, BigDecimal allocatedQuantity, EDataStatus dataStatus, EWaterIndex waterIndex, UUID certificateId, EIrrigationKind irrigationKind, String remark, int irrigationTimes, boolean isLock) {
        this.CropGuid = cropGuid;
        this.PersonalCertificate = personalCertificate;
        this.CropName = cropName;
        this.PersonalLand = personalLand;
        this.AreaName = areaName;
        this.CertificateName = certificateName;
        this.IsLock = isLock;
        this.IsEdit = false;
        this.IsCheck = false;
        this.AllocatedQuantity = allocatedQuantity;
        this.Group = waterGroup;
        this.AreaId = areaId;
        this.PersonalLandGuid = personalLandGuid;
        KeyGuid = keyGuid;
        this.DataStatus = dataStatus;
        this.WaterIndex = waterIndex;
        this.CertificateId = certificateId;
        this.IrrigationKind = irrigationKind;
        this.Remark = remark;
        this.IrrigationTimes = irrigationTimes;
    }

    /**
     * Copies every field, including ID and ActualLand, which the full constructor leaves unset;
     * the shared amounts, UUIDs and strings are immutable, so the copy does not change along with
     * the source.
     */
    public FPersonalLandCropData(FPersonalLandCropData rhs) {
        this.ID = rhs.ID;
        this.CropGuid = rhs.CropGuid;
        this.PersonalCertificate = rhs.PersonalCertificate;
        this.CropName = rhs.CropName;
        this.PersonalLand = rhs.PersonalLand;
        this.AreaName = rhs.AreaName;
        this.CertificateName = rhs.CertificateName;
        this.IsLock = rhs.IsLock;
        this.IsEdit= rhs.IsEdit;
        this.IsCheck=rhs.IsCheck;
        this.AllocatedQuantity = rhs.AllocatedQuantity;
        this.Group = rhs.Group;
        this.AreaId = rhs.AreaId;
        this.PersonalLandGuid = rhs.PersonalLandGuid;
        this.KeyGuid = rhs.getKeyGuid();
        this.DataStatus = rhs.DataStatus;
        this.WaterIndex = rhs.WaterIndex;
        this.CertificateId = rhs.CertificateId;
        this.IrrigationKind = rhs.IrrigationKind;
        this.Remark = rhs.Remark;
        this.IrrigationTimes = rhs.IrrigationTimes;
        this.ActualLand = rhs.ActualLand;
    }

    /**
     * Starts from a full copy and then overrides only the lock, quantity and remark. For example,
     * a locked row copied with false, 120 and a new remark keeps its ID, crop and land but comes
     * out unlocked with quantity 120.
     */
    public FPersonalLandCropData(FPersonalLandCropData data, boolean lock, BigDecimal allocatedQuantity, String remark) {
        this(data);
        this.IsLock = lock;
        this.AllocatedQuantity = allocatedQuantity;
        this.Remark = remark;
    }

    public UUID getCropGuid() {
        return CropGuid;
    }

    public void setCropGuid(UUID cropGuid) {
        CropGuid = cropGuid;
    }

    public String getPersonalCertificate() {
        return PersonalCertificate;
    }

    public void setPersonalCertificate(String personalCertificate) {
        PersonalCertificate = personalCertificate;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public BigDecimal getPersonalLand() {
        return PersonalLand;
    }

    public void setPersonalLand(BigDecimal personalLand) {
        PersonalLand = personalLand;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getCertificateName() {
        return CertificateName;
    }

    public void setCertificateName(String certificateName) {
        CertificateName = certificateName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(boolean edit) {
        IsEdit = edit;
    }

    public boolean getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean check) {
        IsCheck = check;
    }
    public boolean getIsLock() {
        return IsLock;
    }

    public void setIsLock(boolean lock) {
        IsLock = lock;
    }

    public BigDecimal getAllocatedQuantity() {
        return AllocatedQuantity;
    }

    public void setAllocatedQuantity(BigDecimal allocatedQuantity) {
        AllocatedQuantity = allocatedQuantity;
    }

    public EWaterGroup getGroup() {
        return Group;
    }

    public void setGroup(EWaterGroup group) {
        Group = group;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public UUID getPersonalLandGuid() {
        return PersonalLandGuid;
    }

    public void setPersonalLandGuid(UUID personalLandGuid) {
        PersonalLandGuid = personalLandGuid;
    }

    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    public EDataStatus getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(EDataStatus dataStatus) {
        DataStatus = dataStatus;
    }

    public EWaterIndex getWaterIndex() {
        return WaterIndex;
    }

    public void setWaterIndex(EWaterIndex waterIndex) {
        WaterIndex = waterIndex;
    }

    public UUID getCertificateId() {
        return CertificateId;
    }

    public void setCertificateId(UUID certificateId) {
        CertificateId = certificateId;
    }

    public EIrrigationKind getIrrigationKind() {
        return IrrigationKind;
    }

    public void setIrrigationKind(EIrrigationKind irrigationKind) {
        IrrigationKind = irrigationKind;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getIrrigationTimes() {
        return IrrigationTimes;
    }

    public void setIrrigationTimes(int irrigationTimes) {
        IrrigationTimes = irrigationTimes;
    }

    /**
     * Returns PersonalLand times IrrigationTimes, not the stored ActualLand, so 12.5 with 3 times
     * gives 37.5 and 0 times gives 0; a null PersonalLand throws.
     */
    public BigDecimal getActualLand() {
        return PersonalLand.multiply(BigDecimal.valueOf(IrrigationTimes));
    }

    /**
     * The stored value is read only by the copy constructor; getActualLand never returns it.
     */
    public void setActualLand(BigDecimal actualLand) {
        ActualLand = actualLand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FPersonalLandCropData that = (FPersonalLandCropData) o;
        // PersonalLand, AllocatedQuantity and ActualLand are compared with compareTo, so 10 and
        // 10.00 match, and a null PersonalLand or AllocatedQuantity on either side throws.
        // IrrigationKind is left out of both equals and hashCode, so rows that differ only in that
        // field are equal.
        return getID() == that.getID() &&
                Objects.equals(getCropGuid(), that.getCropGuid()) &&
                Objects.equals(getPersonalCertificate(), that.getPersonalCertificate()) &&
                Objects.equals(getCropName(), that.getCropName()) &&
                getPersonalLand().compareTo(that.getPersonalLand())==0 &&
                Objects.equals(getAreaName(), that.getAreaName()) &&
                Objects.equals(getCertificateName(), that.getCertificateName()) &&
                getIsLock()==that.getIsLock() &&
                getAllocatedQuantity().compareTo(that.getAllocatedQuantity())==0 &&
                getGroup() == that.getGroup() &&
                getAreaId()==that.getAreaId() &&
                Objects.equals(getPersonalLandGuid(),that.getPersonalLandGuid()) &&
                Objects.equals(getKeyGuid(),that.getKeyGuid()) &&
                getDataStatus() == that.getDataStatus() &&
                getIsEdit() == that.getIsEdit() &&
                getIsCheck() == that.getIsCheck() &&
                getWaterIndex() == that.getWaterIndex() &&
                Objects.equals(getCertificateId(),that.getCertificateId()) &&
                Objects.equals(getRemark(),that.getRemark()) &&
                getIrrigationTimes()==that.getIrrigationTimes() &&
                getActualLand().compareTo(that.getActualLand())==0;
    }

    @Override
    public int hashCode() {
        // Each amount goes through normalized so values that are equal under compareTo hash alike;
        // ActualLand is hashed as the computed product, as in equals.
        return Objects.hash(getID(),getCropGuid(),getPersonalCertificate(),getCropName(),normalized(getPersonalLand()),getAreaName(),getCertificateName(),
                getIsLock(), normalized(getAllocatedQuantity()), getGroup(), getAreaId(),getPersonalLandGuid(),getKeyGuid(), getDataStatus(), getIsEdit(),getIsCheck(), getWaterIndex(),
                getCertificateId(), getRemark(),getIrrigationTimes(),normalized(getActualLand()));
    }

    /**
     * Strips trailing zeros so 10.00 and 10 give the same value, and maps any zero of any scale to
     * BigDecimal.ZERO; null passes through for Objects.hash.
     */
    private static BigDecimal normalized(BigDecimal value) {
        if (value == null) return null;
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }
}
