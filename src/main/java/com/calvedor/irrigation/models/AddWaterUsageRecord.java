/*
 * Serializable value object that gathers the inputs of a water usage entry: lists of areas, land
 * types, crops and certificates, plus a rotation period, river system, flow velocity, code and a
 * start and end time. Callers either fill the public fields directly or pass everything to the
 * full constructor. They then read the values back through getters that return the same field
 * references.
 */
package com.calvedor.irrigation.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AddWaterUsageRecord implements Serializable {

    public AddWaterUsageRecord(){}

    /**
     * Stores every argument by reference, so later changes to a caller's list show up in this
     * record. The waterGroups argument lands in the LandTypes field, which getWaterGroups returns.
     */
    public AddWaterUsageRecord(List<BigDecimal> areas, List<Integer> waterGroups, List<UUID> cropGuids,List<String> cropNames, List<UUID> certificates, List<String> certificateNames,
                               UUID rotationPeriod, UUID riverSystemGuid, BigDecimal velocityOfFlow, String code, Date stime, Date etime,String rotationPeriodName,String riverSystemName) {
        this.Areas = areas;
        this.LandTypes = waterGroups;
        this.CropGuids = cropGuids;
        this.Certificates = certificates;
        this.CertificateNames = certificateNames;
        this.RotationPeriod = rotationPeriod;
        this.RiverSystemGuid = riverSystemGuid;
        this.VelocityOfFlow = velocityOfFlow;
        this.Code = code;
        this.Stime = stime;
        this.Etime = etime;
        this.RotationPeriodName = rotationPeriodName;
        this.RiverSystemName = riverSystemName;
        this.CropNames = cropNames;
    }

    public List<BigDecimal> getAreas() {
        return Areas;
    }

    /**
     * Reads the LandTypes field; no getter is named after LandTypes itself.
     */
    public List<Integer> getWaterGroups() {
        return LandTypes;
    }

    public List<UUID> getCropGuids() {
        return CropGuids;
    }

    public List<UUID> getCertificates() {
        return Certificates;
    }

    public List<String> getCertificateNames() {
        return CertificateNames;
    }

    public UUID getRotationPeriod() {
        return RotationPeriod;
    }

    public UUID getRiverSystemGuid() {
        return RiverSystemGuid;
    }

    public BigDecimal getVelocityOfFlow() {
        return VelocityOfFlow;
    }

    public String getCode() {
        return Code;
    }

    public Date getStime() {
        return Stime;
    }

    public Date getEtime() {
        return Etime;
    }

    public List<String> getCropNames() {
        return CropNames;
    }

    public String getRotationPeriodName() {
        return RotationPeriodName;
    }

    public String getRiverSystemName() {
        return RiverSystemName;
    }

    /**
     * Nothing ties the sizes of these lists together: the constructor accepts any lengths,
     * including empty or null lists, and does not compare them.
     */
    public List<BigDecimal> Areas;
    public List<Integer> LandTypes;
    public List<UUID> CropGuids;
    public List<String> CropNames;
    public List<UUID> Certificates;
    public List<String> CertificateNames;
    public UUID RotationPeriod;
    public UUID RiverSystemGuid;
    public BigDecimal VelocityOfFlow;
    public String Code;
    public Date Stime;
    public Date Etime;
    public String RotationPeriodName;
    public String RiverSystemName;

}
