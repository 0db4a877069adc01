/*
 * Configuration for one meter kind. It holds a name, meter type and platform, product id, app key,
 * app secret and master key strings, and integer identifiers. It also holds two quantum values and
 * a unit type with a separate formatted text. Nothing here checks or derives values, so each field
 * holds exactly what was last set.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

public class MeterKindData {

    private String Name;

    private EMeterType Meter;

    private EPlatformKind Platform;

    private String ProductId;

    private String AppKey;

    private String AppSecret;

    private String Masterkey;

    /**
     * TTL, ObjId, ObjInstId and ResId are primitive ints, so they read 0 when never set, which
     * cannot be told apart from an explicit 0.
     */
    private int TTL;

    private int ObjId;

    private int ObjInstId;

    private int ResId;

    /**
     * MeterQuantum and ElectronQuantum are BigDecimal and null until set, so arithmetic on their
     * getters without a null check throws NullPointerException.
     */
    private BigDecimal MeterQuantum;

    private BigDecimal ElectronQuantum;

    private EUnitType UnitType;

    /**
     * Set separately from UnitType, so changing UnitType does not update this text, and callers
     * that change one must also set the other.
     */
    private String FormatedUnitType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public EMeterType getMeter() {
        return Meter;
    }

    public void setMeter(EMeterType meter) {
        Meter = meter;
    }

    public EPlatformKind getPlatform() {
        return Platform;
    }

    public void setPlatform(EPlatformKind platform) {
        Platform = platform;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public String getAppSecret() {
        return AppSecret;
    }

    public void setAppSecret(String appSecret) {
        AppSecret = appSecret;
    }

    public String getMasterkey() {
        return Masterkey;
    }

    public void setMasterkey(String masterkey) {
        Masterkey = masterkey;
    }

    public int getTTL() {
        return TTL;
    }

    public void setTTL(int TTL) {
        this.TTL = TTL;
    }

    public int getObjId() {
        return ObjId;
    }

    public void setObjId(int objId) {
        ObjId = objId;
    }

    public int getObjInstId() {
        return ObjInstId;
    }

    public void setObjInstId(int objInstId) {
        ObjInstId = objInstId;
    }

    public int getResId() {
        return ResId;
    }

    public void setResId(int resId) {
        ResId = resId;
    }

    public BigDecimal getMeterQuantum() {
        return MeterQuantum;
    }

    public void setMeterQuantum(BigDecimal meterQuantum) {
        MeterQuantum = meterQuantum;
    }

    public BigDecimal getElectronQuantum() {
        return ElectronQuantum;
    }

    public void setElectronQuantum(BigDecimal electronQuantum) {
        ElectronQuantum = electronQuantum;
    }

    public EUnitType getUnitType() {
        return UnitType;
    }

    public void setUnitType(EUnitType unitType) {
        UnitType = unitType;
    }

    public String getFormatedUnitType() {
        return FormatedUnitType;
    }

    public void setFormatedUnitType(String formatedUnitType) {
        FormatedUnitType = formatedUnitType;
    }
}
