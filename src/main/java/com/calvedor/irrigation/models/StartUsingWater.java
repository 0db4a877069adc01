/*
 * Immutable-from-outside set of parameters for starting water use. All nine fields are private,
 * set once by the single constructor and only read through getters. Because it implements
 * Serializable, every field object must itself be serializable, including the FLandType held in
 * waterGroup; otherwise Java serialization fails with NotSerializableException.
 */
package com.calvedor.irrigation.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.UUID;

public class StartUsingWater implements Serializable {
    /**
     * Stores each argument as given with no checks, so nulls are kept. Unlike
     * PersonalCertificatesLand, the whole FLandType object is kept rather than its key and name.
     */
    public StartUsingWater(UUID certificateGuid,
                           BigDecimal velocityOfFlow,
                           BigDecimal ratio,
                           UUID riverSystemGuid,
                           String pumpCode,
                           FLandType waterGroup,
                           BigDecimal wateringCoverage,
                           UUID cropGuid,
                           UUID irrigationSequenceGuid)
    {
        this.certificateGuid=certificateGuid;
        this.velocityOfFlow=velocityOfFlow;
        this.ratio=ratio;
        this.riverSystemGuid=riverSystemGuid;
        this.pumpCode=pumpCode;
        this.waterGroup=waterGroup;
        this.wateringCoverage=wateringCoverage;
        this.cropGuid=cropGuid;
        this.irrigationSequenceGuid=irrigationSequenceGuid;
    }

    public UUID getCertificateGuid() {
        return certificateGuid;
    }


    public BigDecimal getVelocityOfFlow() {
        return velocityOfFlow;
    }

    public BigDecimal getRatio() {
        return ratio;
    }

    public UUID getRiverSystemGuid() {
        return riverSystemGuid;
    }

    public String getPumpCode() {
        return pumpCode;
    }

    public FLandType getWaterGroup() {
        return waterGroup;
    }

    public BigDecimal getWateringCoverage() {
        return wateringCoverage;
    }

    public UUID getCropGuid() {
        return cropGuid;
    }

    public UUID getIrrigationSequenceGuid() {
        return irrigationSequenceGuid;
    }

    /**
     * Declared after the accessors; with no initializers, their order has no effect on
     * construction.
     */
    private UUID certificateGuid;
    private BigDecimal velocityOfFlow;
    private BigDecimal ratio;
    private UUID riverSystemGuid;
    private String pumpCode;
    private FLandType waterGroup;
    private BigDecimal wateringCoverage;
    private UUID cropGuid;
    private UUID irrigationSequenceGuid;
}
