/*
 * Display model for one land kind, holding a name, a crop key, a water group, a key, a water
 * index, flood-irrigation figures and a lock mode. Pickers show it by a slash-joined view name.
 * The full constructor computes that view name once, and the copy constructor carries it over
 * without recomputing it. Equality compares amounts by numeric value, and hashCode normalises
 * amounts so that equal values hash alike.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.UUID;

/**
 * 土地类型显示模型
 */

public class FLandKindData implements IPickerViewData {
    public FLandKindData()
    {

    }

    public FLandKindData(String name, UUID cropGuid, EWaterGroup waterGroup, UUID keyGuid, EWaterIndex eWaterIndex, BigDecimal floodIrrigationPerAcre, BigDecimal floodIrrigationWaterUsage) {
        Name = name;
        CropGuid = cropGuid;
        WaterGroup = waterGroup;
        KeyGuid = keyGuid;
        EWaterIndex = eWaterIndex;
        FloodIrrigationPerAcre = floodIrrigationPerAcre;
        FloodIrrigationWaterUsage = floodIrrigationWaterUsage;
        // New entries start unlocked. ViewName is derived last because getViewName reads
        // WaterGroup, Name and EWaterIndex, so those must be assigned first.
        LockMode = ELockMode.不锁定;
        ViewName = getViewName();
    }

    /**
     * Field-by-field copy that keeps the stored ViewName even if it no longer matches the fields;
     * the shared BigDecimal and UUID values are immutable.
     */
    public FLandKindData(FLandKindData rhs) {
        this.ID = rhs.ID;
        this.Name = rhs.Name;
        this.CropGuid = rhs.CropGuid;
        this.WaterGroup = rhs.WaterGroup;
        this.KeyGuid = rhs.KeyGuid;
        this.EWaterIndex = rhs.EWaterIndex;
        this.FloodIrrigationPerAcre = rhs.FloodIrrigationPerAcre;
        this.FloodIrrigationWaterUsage = rhs.FloodIrrigationWaterUsage;
        this.LockMode = rhs.LockMode;
        this.ViewName = rhs.ViewName;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    private int ID;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Name;

    public UUID getCropGuid() {
        return CropGuid;
    }

    public void setCropGuid(UUID cropGuid) {
        CropGuid = cropGuid;
    }

    private UUID CropGuid;


    public EWaterGroup getWaterGroup() {
        return WaterGroup;
    }

    public void setWaterGroup(EWaterGroup waterGroup) {
        WaterGroup = waterGroup;
    }

    private EWaterGroup WaterGroup;

    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    private UUID KeyGuid;

    public EWaterIndex getEWaterIndex() {
        return EWaterIndex;
    }

    public void setEWaterIndex(EWaterIndex EWaterIndex) {
        this.EWaterIndex = EWaterIndex;
    }

    private EWaterIndex EWaterIndex;

    public String getViewName() {
        return WaterGroup.name() + "/" + Name + "/" + EWaterIndex.name(); }

    /**
     * Unlike a usual setter, it returns the value it stored.
     */
    public String setViewName(String viewName) {
        ViewName = viewName;
        return viewName;
    }

    public String ViewName;

    public BigDecimal getFloodIrrigationPerAcre() {
        return FloodIrrigationPerAcre;
    }

    public void setFloodIrrigationPerAcre(BigDecimal floodIrrigationPerAcre) {
        FloodIrrigationPerAcre = floodIrrigationPerAcre;
    }

    public BigDecimal FloodIrrigationPerAcre;

    public BigDecimal getFloodIrrigationWaterUsage() {
        return FloodIrrigationWaterUsage;
    }

    public void setFloodIrrigationWaterUsage(BigDecimal floodIrrigationWaterUsage) {
        FloodIrrigationWaterUsage = floodIrrigationWaterUsage;
    }

    public BigDecimal FloodIrrigationWaterUsage;

    public ELockMode getLockMode() {
        return LockMode;
    }

    public void setLockMode(ELockMode lockMode) {
        LockMode = lockMode;
    }

    public ELockMode LockMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FLandKindData that = (FLandKindData) o;
        // Uses the computed getViewName, not the stored ViewName, so objects whose stored picker
        // texts differ can still be equal. Amounts are compared with compareTo, so 1.0 equals
        // 1.00, and a null amount throws.
        return getID() == that.getID() && Objects.equals(getName(), that.getName()) &&
                Objects.equals(getCropGuid(), that.getCropGuid()) && getWaterGroup() == that.getWaterGroup() &&
                Objects.equals(getKeyGuid(), that.getKeyGuid()) && Objects.equals(getViewName(), that.getViewName()) &&
                getEWaterIndex() == that.getEWaterIndex() && getFloodIrrigationPerAcre().compareTo(that.getFloodIrrigationPerAcre())==0 &&
        getFloodIrrigationWaterUsage().compareTo(that.getFloodIrrigationWaterUsage())==0 &&
                getLockMode() == that.getLockMode();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getID(), getName(), getCropGuid(), getWaterGroup(), getKeyGuid(), getViewName(), getEWaterIndex(),hashAmount(getFloodIrrigationPerAcre()),hashAmount(getFloodIrrigationWaterUsage()),getLockMode());
    }

    /**
     * Keeps hashing in line with the compareTo-based equals: 1.50 and 1.5 both become 1.5, and any
     * zero, whatever its scale, becomes BigDecimal.ZERO.
     */
    private static BigDecimal hashAmount(BigDecimal amount) {
        if (amount == null) return null;
        return amount.signum() == 0 ? BigDecimal.ZERO : amount.stripTrailingZeros();
    }

    @Override
    public String getPickerViewText() {
        // Returns the stored ViewName, so the picker text follows field changes only after
        // setViewName is called.
        return this.ViewName;
    }
}
