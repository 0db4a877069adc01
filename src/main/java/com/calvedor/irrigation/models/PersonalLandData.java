/*
 * Extends the inherited land kind fields with a certificate GUID, a BigDecimal area and an
 * EIrrigationKind value, each behind a bare getter and setter. The reference fields stay null
 * until set.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class PersonalLandData  extends LandKind {
    //农地证GUID
    private UUID CertificateGuid;
    //面积
    private BigDecimal Area;
    //受益水利设施种类
    private EIrrigationKind IrrigationKind;

    public UUID getCertificateGuid() {
        return CertificateGuid;
    }
    public void setCertificateGuid(UUID certificateGuid) {
        CertificateGuid = certificateGuid;
    }
    public BigDecimal getArea() {
        return Area;
    }
    public void setArea(BigDecimal area) {
        Area = area;
    }
    public EIrrigationKind getIrrigationKind() {
        return IrrigationKind;
    }
    public void setIrrigationKind(EIrrigationKind irrigationKind) {
        IrrigationKind = irrigationKind;
    }
}
