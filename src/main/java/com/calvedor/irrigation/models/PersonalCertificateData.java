/*
 * Holds one person's certificate record: location IDs at four levels, identity fields, three area
 * figures and a total, the creator, the creation time as text, and a bank account. A copy
 * constructor duplicates another record field by field, and every field has a bare getter and
 * setter with no checks.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class PersonalCertificateData {
    private String Code;   //用户编码
    private int CountyId; //水管单位编码
    private int CountryId; //乡镇
    private int VillageId; //村
    private int GroupId;   //组
    private String Name;
    private String IDNo;

    //内渠面积
    private BigDecimal InsideArea;
    //外渠面积
    private BigDecimal OutsideArea;
    //生态面积
    private BigDecimal EcologicalArea;
    private UUID CreatorGuid;
    private String BankAccount;
    /**
     * TotalArea is public as well as having accessors. Nothing in this class sums InsideArea,
     * OutsideArea and EcologicalArea into it, so it holds whatever value was last assigned.
     */
    public BigDecimal TotalArea;

    /**
     * Leaves the four int IDs at 0 and every reference field null.
     */
    public PersonalCertificateData() {
    }

    /**
     * Field-by-field copy that shares references. The copy is still independent of rhs, because
     * String, BigDecimal and UUID are immutable, so later setter calls on either object do not
     * affect the other. A null rhs throws NullPointerException.
     */
    public PersonalCertificateData(PersonalCertificateData rhs) {
        Code = rhs.Code;
        CountyId = rhs.CountyId;
        CountryId = rhs.CountryId;
        VillageId = rhs.VillageId;
        GroupId = rhs.GroupId;
        Name = rhs.Name;
        IDNo = rhs.IDNo;
        InsideArea = rhs.InsideArea;
        OutsideArea = rhs.OutsideArea;
        EcologicalArea = rhs.EcologicalArea;
        CreatorGuid = rhs.CreatorGuid;
        // CreatedTime is declared further down as a String, so it is copied as text.
        CreatedTime = rhs.CreatedTime;
        BankAccount = rhs.BankAccount;
        TotalArea = rhs.TotalArea;
    }

    public int getCountyId() {
        return CountyId;
    }
    public void setCountyId(int countyId) {
        CountyId = countyId;
    }

    public int getCountryId() {
        return CountryId;
    }
    public void setCountryId(int countryId) {
        CountryId = countryId;
    }
    public int getVillageId() {
        return VillageId;
    }
    public void setVillageId(int villageId) {
        VillageId = villageId;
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
    public BigDecimal getInsideArea() {
        return InsideArea;
    }
    public void setInsideArea(BigDecimal insideArea) {
        InsideArea = insideArea;
    }
    public BigDecimal getOutsideArea() {
        return OutsideArea;
    }
    public void setOutsideArea(BigDecimal outsideArea) {
        OutsideArea = outsideArea;
    }

    public BigDecimal getEcologicalArea() {
        return EcologicalArea;
    }
    public void setEcologicalArea(BigDecimal ecologicalArea) {
        EcologicalArea = ecologicalArea;
    }

    private String CreatedTime;
    public String getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public UUID getCreatorGuid() {
        return CreatorGuid;
    }
    public void setCreatorGuid(UUID creatorGuid) {
        CreatorGuid = creatorGuid;
    }
    public String getBankAccount() {
        return BankAccount;
    }
    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public BigDecimal getTotalArea() {
        return TotalArea;
    }
    public void setTotalArea(BigDecimal totalArea) {
        TotalArea = totalArea;
    }
}
