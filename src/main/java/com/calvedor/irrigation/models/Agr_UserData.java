/*
 * User record tied to a group, carrying identity and contact details, total and unused area,
 * bookkeeping times and a sequence id. It serves as IImportDataArea by reporting its group as the
 * area id. Records are created in three ways: as an empty instance, as a fresh record stamped with
 * the current time, or as a copy of an existing record. That copy can have its edited fields
 * overwritten while it keeps its audit values.
 */
package com.calvedor.irrigation.models;

import com.calvedor.irrigation.utils.Utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class Agr_UserData implements IImportDataArea {
    private int GroupId;
    private String Code;
    private String Name;
    private String IDNo;
    private String Tel;
    private BigDecimal TotalArea;
    private BigDecimal UnusedArea;
    private Date CreatedTime;
    private UUID AddUserId;
    private Date RefreshTime;
    private UUID SequenceId;
    private int Year;
    private boolean IsToSlt;


    /**
     * Leaves references null and numbers zero; IsToSlt is set to false explicitly, matching its
     * default.
     */
    public Agr_UserData() {
        IsToSlt =false;
    }

    /**
     * Fresh record: CreatedTime becomes the current moment and RefreshTime comes from
     * Utils.getNullTime(), while Year stays 0 and IsToSlt false.
     */
    public Agr_UserData(int groupId,
                        String code,
                        String name,
                        String IDNo,
                        String tel,
                        BigDecimal totalArea,
                        BigDecimal unusedArea,
                        UUID addUserId,
                        UUID sequenceId) {
        GroupId = groupId;
        Code = code;
        Name = name;
        this.IDNo = IDNo;
        Tel = tel;
        TotalArea = totalArea;
        UnusedArea = unusedArea;
        CreatedTime = new Date();
        AddUserId = addUserId;
        RefreshTime = Utils.getNullTime();
        SequenceId = sequenceId;
        IsToSlt =false;
    }

    /**
     * Shallow copy: the Date objects are shared with rhs, so mutating a Date through one record
     * changes it in the other.
     */
    public Agr_UserData(Agr_UserData rhs)
    {
        GroupId = rhs.GroupId;
        Code = rhs.Code;
        Name = rhs.Name;
        IDNo = rhs.IDNo;
        Tel = rhs.Tel;
        TotalArea = rhs.TotalArea;
        UnusedArea = rhs.UnusedArea;
        CreatedTime = rhs.CreatedTime;
        AddUserId = rhs.AddUserId;
        RefreshTime = rhs.RefreshTime;
        SequenceId = rhs.SequenceId;
        Year = rhs.Year;
        IsToSlt = rhs.IsToSlt;
    }

    /**
     * Copies rhs first, then replaces only the editable fields, so CreatedTime, AddUserId,
     * RefreshTime and IsToSlt keep the source values. For example, if rhs has AddUserId A, the
     * result still has A even though code, name and areas come from the arguments.
     */
    public Agr_UserData(Agr_UserData rhs,int groupId,
                        String code,
                        String name,
                        String IDNo,
                        String tel,
                        BigDecimal totalArea,
                        BigDecimal unusedArea,
                        UUID sequenceId)
    {
        this(rhs);

        GroupId = groupId;
        Code = code;
        Name = name;
        this.IDNo = IDNo;
        Tel = tel;
        TotalArea = totalArea;
        UnusedArea = unusedArea;
        SequenceId = sequenceId;
    }


    /**
     * Area identity for IImportDataArea is the group number, so setGroupId also changes what
     * getAreaId reports.
     */
    @Override
    public int getAreaId() {
        return GroupId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public BigDecimal getTotalArea() {
        return TotalArea;
    }

    public void setTotalArea(BigDecimal totalArea) {
        TotalArea = totalArea;
    }

    public BigDecimal getUnusedArea() {
        return UnusedArea;
    }

    public void setUnusedArea(BigDecimal unusedArea) {
        UnusedArea = unusedArea;
    }

    public Date getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }

    public UUID getAddUserId() {
        return AddUserId;
    }

    public void setAddUserId(UUID addUserId) {
        AddUserId = addUserId;
    }

    public Date getRefreshTime() {
        return RefreshTime;
    }

    public void setRefreshTime(Date refreshTime) {
        RefreshTime = refreshTime;
    }

    public UUID getSequenceId() {
        return SequenceId;
    }

    public void setSequenceId(UUID sequenceId) {
        SequenceId = sequenceId;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public boolean isToSlt() {
        return IsToSlt;
    }

    public void setToSlt(boolean toSlt) {
        IsToSlt = toSlt;
    }
}
