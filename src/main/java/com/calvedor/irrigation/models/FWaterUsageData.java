/*
 * Extends WaterUsageData with display names for the crop, the irrigation sequence and the river
 * system. These names sit alongside the GUIDs that are passed to the base constructor.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

public class FWaterUsageData extends WaterUsageData {
    /**
     * Public and writable, so they can be changed directly. Nothing here keeps a name in step with
     * the matching GUID held by the base.
     */
    public String CropName;
    public String IrrigationSequenceName;
    public String RiverSystemName;

    public FWaterUsageData(String CropName,
                           String IrrigationSequenceName,
                           String RiverSystemName,
                           Date startTime,
                           Date endTime,
                           BigDecimal velocityOfFlow,
                           UUID riverSystemGuid,
                           String pumpCode,
                           UUID certificateGuid,
                           String certName,
                           FLandType waterGroup,
                           BigDecimal wateringCoverage,
                           UUID cropGuid,
                           UUID irrigationSequenceGuid){
        // The base constructor must run first, so the names are assigned only after it. The time
        // range, flow, GUIDs, pump code, water group and coverage are handed on in that order.
        super(startTime,endTime,velocityOfFlow,riverSystemGuid,pumpCode,certificateGuid,
                waterGroup,wateringCoverage,cropGuid,irrigationSequenceGuid);
        this.CropName = CropName;
        this.IrrigationSequenceName = IrrigationSequenceName;
        this.RiverSystemName = RiverSystemName;
    }

    public String getCropName() {
        return CropName;
    }

    public String getIrrigationSequenceName() {
        return IrrigationSequenceName;
    }

    public String getRiverSystemName() {
        return RiverSystemName;
    }
}
