/*
 * Describes one water intake facility: its name and several codes, an index, a position as
 * longitude and latitude, a remark, its basin GUID and its kind. Every field has a plain getter
 * and setter with no checks, so any mix of values, including nulls, can be stored.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class WaterIntakeData {
    //设施名称
    private String Name;
    //设施编码
    private String Code;

    /**
     * Defaults to 0 until set.
     */
    private int Index;

    //经度
    private double Longitude;

    //纬度
    private double Latitude;
    //备注
    private String Remark;

    /**
     * NationalCode, SectionCode, CertificateCode and Code are independent strings; nothing here
     * relates or validates them.
     */
    private String NationalCode;

    private String SectionCode;

    private String CertificateCode;

    //对应水盘
    private UUID BasinGuid;

    /**
     * Enum value that stays null until set.
     */
    private EIntakeKind Kind;

    public UUID getBasinGuid() {
        return BasinGuid;
    }
    public void setBasinGuid(UUID basinGuid) {
        BasinGuid = basinGuid;
    }
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        Name = name;
    }
    public String getNationalCode() {
        return NationalCode;
    }
    public void setNationalCode(String nationalCode){
        this.NationalCode = nationalCode;
    }
    public String getSectionCode(){
        return this.SectionCode;
    }
    public void setSectionCode(String sectionCode){
        this.SectionCode = sectionCode;
    }

    public String getCode() {
        return this.Code;
    }
    public void setCode(String code) {
        this.Code = code;
    }
    public String getCertificateCode() {
        return this.CertificateCode;
    }
    public void setCertificateCode(String certificateCode){
        this.CertificateCode = certificateCode;
    }
    /**
     * Longitude and Latitude are primitive doubles. An unset position therefore reads as 0.0, 0.0
     * and cannot be told apart from a real zero coordinate.
     */
    public double getLongitude() {
        return Longitude;
    }
    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
    public double getLatitude() {
        return Latitude;
    }
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }
    public EIntakeKind getKind() {
        return Kind;
    }
    public void setKind(EIntakeKind kind) {
        Kind = kind;
    }
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
    public int getIndex(){ return this.Index;}
    public void setIndex(int index){this.Index = index;}
}
