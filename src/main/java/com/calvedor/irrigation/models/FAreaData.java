/*
 * An area record holding an ID, an area ID, a UUID key, a list of coverage ids and a name;
 * equality and hashing use only ID, AreaID, Name and KeyGuid, and the picker shows the name.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class FAreaData implements IPickerViewData {
    private int ID;
    private int AreaID;
    private UUID KeyGuid;       //在客户端没有存取用的字段
    private List<Integer> CoverageIds;       //对于用户，已部包含这一项
    private String Name;

    public FAreaData() {}

    /**
     * Leaves ID at 0, so under equals, records built here differ from records that carry a nonzero
     * ID.
     */
    public FAreaData(String name, int areaId, UUID keyGuid, List<Integer> coverageIds) {
        AreaID = areaId;
        Name = name;
        KeyGuid = keyGuid;
        CoverageIds = coverageIds;
    }

    /**
     * Copies each field in turn; CoverageIds becomes the same list object as in rhs, so a change
     * to it shows in both records.
     */
    public FAreaData(FAreaData rhs) {
        ID = rhs.ID;
        AreaID = rhs.AreaID;
        Name = rhs.Name;
        KeyGuid = rhs.KeyGuid;
        CoverageIds = rhs.CoverageIds;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String countyName) {
        this.Name = countyName;
    }

    public int getAreaID() {
        return AreaID;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    public List<Integer> getCoverageIds() {
        return CoverageIds;
    }

    public void setCoverageIds(List<Integer> coverageIds) {
        CoverageIds = coverageIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain FAreaData.
        if (o == null || getClass() != o.getClass()) return false;
        FAreaData that = (FAreaData) o;
        // CoverageIds is left out, so two records with different coverage lists can still be
        // equal.
        return getID() == that.getID() &&
                getAreaID() == that.getAreaID() &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getKeyGuid(), that.getKeyGuid());
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal records always get equal hash
        // codes.
        return Objects.hash(getID(), getAreaID(), getName(), getKeyGuid());
    }

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
