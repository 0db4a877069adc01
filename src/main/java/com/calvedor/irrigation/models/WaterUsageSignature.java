/*
 * Adds an array of document references to FWaterUsage; the constructor only forwards its arguments
 * to the parent.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class WaterUsageSignature extends FWaterUsage{

    private FDocumentRef[] Documents;

    public WaterUsageSignature(UUID WaterUsageGuid, UUID PersonalLandGuid, BigDecimal Rate, String mianJiLeiXing, int CountOfWatering, BigDecimal WateringArea, boolean NoMore) {
        super(WaterUsageGuid, PersonalLandGuid, Rate, mianJiLeiXing, CountOfWatering, WateringArea, NoMore);
    }

    /**
     * Returns the stored array itself, not a copy; the constructor never sets it, so a new
     * instance returns null.
     */
    public FDocumentRef[] getDocuments() {
        return Documents;
    }
}
