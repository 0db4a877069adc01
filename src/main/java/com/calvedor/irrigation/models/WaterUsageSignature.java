/*
 * Adds an array of document references to FWaterUsage; the constructor only forwards its arguments
 * to the parent.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class WaterUsageSignature extends FWaterUsage{

    private FDocumentRef[] Documents;

    public WaterUsageSignature(UUID logGuid, UUID PersonalLandGuid, BigDecimal waterAmount, String remark, int CountOfWatering, BigDecimal WateringArea, boolean locked) {
        super(logGuid, PersonalLandGuid, waterAmount, remark, CountOfWatering, WateringArea, locked);
    }

    /**
     * Returns the stored array itself, not a copy; the constructor never sets it, so a new
     * instance returns null.
     */
    public FDocumentRef[] getDocuments() {
        return Documents;
    }
}
