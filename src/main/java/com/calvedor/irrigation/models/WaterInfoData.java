/*
 * Holds area, payment and invoice data tied to a UserGuid and a SequenceId, on top of the yields
 * and rates it inherits from YieldAndRate. The data covers wheat and other areas, each with
 * unplanted and _FCB variants, plus pay status, invoice sequence names and old date, trace and
 * reference values. Most values can only be read through getters; this class's own code can change
 * only PayStatus and the three Old fields after construction. The copy constructor lets one
 * instance be changed without touching the other.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class WaterInfoData extends YieldAndRate {
    private UUID UserGuid;
    private UUID SequenceId;
    private BigDecimal WheatArea;
    private BigDecimal WheatUnplantedArea;
    private BigDecimal WheatArea_FCB;
    private BigDecimal Wheat_FCBUnplantedArea;
    private BigDecimal OtherArea;
    private BigDecimal OtherUnplantedArea;
    private BigDecimal OtherArea_FCB;
    private BigDecimal Other_FCBUnplantedArea;
    private EWaterInfoPayStatus PayStatus;
    private UUID AddUserId;
    private int Index;
    private String InvoiceSequenceNameZz;
    private String InvoiceSequenceNameXh;
    private String OldDate;
    private String OldTrace;
    private String OldReferenceNo;
    /**
     * The five Total area fields have no setter here and are not copied by the copy constructor,
     * so a copy starts with each of them null.
     */
    private BigDecimal TotalArea;
    private BigDecimal TotalUnplantedArea30;
    private BigDecimal TotalUnplantedAreaNot30;
    private BigDecimal TotalArea30;
    private BigDecimal TotalAreaNot30;

    /**
     * Leaves every reference field null and Index at 0.
     */
    public WaterInfoData() {
    }

    /**
     * Shallow copy that shares references; UUID, BigDecimal and String are immutable, so neither
     * object can alter the other's values through them. The parent constructor copies only its own
     * subset of fields.
     */
    public WaterInfoData(WaterInfoData rhs) {
        super(rhs);

        this.UserGuid = rhs.UserGuid;
        this.SequenceId = rhs.SequenceId;
        this.WheatArea = rhs.WheatArea;
        this.OtherArea = rhs.OtherArea;
        this.WheatUnplantedArea=rhs.WheatUnplantedArea;
        this.OtherUnplantedArea=rhs.OtherUnplantedArea;
        this.WheatArea_FCB = rhs.WheatArea_FCB;
        this.Wheat_FCBUnplantedArea = rhs.Wheat_FCBUnplantedArea;
        this.OtherArea_FCB = rhs.OtherArea_FCB;
        this.Other_FCBUnplantedArea = rhs.Other_FCBUnplantedArea;
        this.PayStatus = rhs.PayStatus;
        this.AddUserId = rhs.AddUserId;
        this.Index = rhs.Index;
        this.InvoiceSequenceNameZz = rhs.InvoiceSequenceNameZz;
        this.InvoiceSequenceNameXh = rhs.InvoiceSequenceNameXh;
        this.OldDate = rhs.OldDate;
        this.OldTrace = rhs.OldTrace;
        this.OldReferenceNo = rhs.OldReferenceNo;
    }

    public UUID getUserGuid() {
        return UserGuid;
    }

    public BigDecimal getWheatArea() {
        return WheatArea;
    }

    public BigDecimal getWheatUnplantedArea() {
        return WheatUnplantedArea;
    }

    public BigDecimal getWheatArea_FCB() {
        return WheatArea_FCB;
    }

    public BigDecimal getWheat_FCBUnplantedArea() {
        return Wheat_FCBUnplantedArea;
    }

    public BigDecimal getOtherArea() {
        return OtherArea;
    }

    public BigDecimal getOtherUnplantedArea() {
        return OtherUnplantedArea;
    }

    public BigDecimal getOtherArea_FCB() {
        return OtherArea_FCB;
    }

    public BigDecimal getOther_FCBUnplantedArea() {
        return Other_FCBUnplantedArea;
    }

    public EWaterInfoPayStatus getPayStatus() {
        return PayStatus;
    }

    /**
     * Each copy holds its own PayStatus field, so setting it on a copy leaves the source's status
     * unchanged.
     */
    public void setPayStatus(EWaterInfoPayStatus payStatus) {
        PayStatus = payStatus;
    }

    public UUID getAddUserId() {
        return AddUserId;
    }

    public int getIndex() {
        return Index;
    }

    public String getInvoiceSequenceNameZz() {
        return InvoiceSequenceNameZz;
    }

    public String getInvoiceSequenceNameXh() {
        return InvoiceSequenceNameXh;
    }

    public UUID getSequenceId() {
        return SequenceId;
    }

    public BigDecimal getTotalArea() {
        return TotalArea;
    }

    public BigDecimal getTotalArea30() {
        return TotalArea30;
    }

    public BigDecimal getTotalAreaNot30() {
        return TotalAreaNot30;
    }

    public BigDecimal getTotalUnplantedArea30() {
        return TotalUnplantedArea30;
    }

    public BigDecimal getTotalUnplantedAreaNot30() {
        return TotalUnplantedAreaNot30;
    }

    public String getOldDate() {
        return OldDate;
    }

    /**
     * OldDate, OldTrace and OldReferenceNo are plain strings with no format check, so any value,
     * including null, is stored exactly as given.
     */
    public void setOldDate(String oldDate) {
        OldDate = oldDate;
    }

    public String getOldTrace() {
        return OldTrace;
    }

    public void setOldTrace(String oldTrace) {
        OldTrace = oldTrace;
    }

    public String getOldReferenceNo() {
        return OldReferenceNo;
    }

    public void setOldReferenceNo(String oldReferenceNo) {
        OldReferenceNo = oldReferenceNo;
    }
}
