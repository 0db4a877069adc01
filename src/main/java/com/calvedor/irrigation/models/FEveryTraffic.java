/*
 * Flow reading enriched with its own ID, the ditch it belongs to (guid, name, kind), an average
 * flow and attached document refs.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.util.UUID;

public class FEveryTraffic extends EveryTrafficData {
    public UUID ID;
    public String DitchName;
    public EDitchKind DitchKind;
    public BigDecimal AverageTraffic;

    /**
     * Returns the stored array itself, so callers that change its elements alter this object; it
     * is null when never set.
     */
    public FDocumentRef[] getDocuments() {
        return Documents;
    }

    public FDocumentRef[] Documents;

    public UUID getDitchGuid() {
        return DitchGuid;
    }

    public UUID DitchGuid;


    public UUID getID() {
        return ID;
    }

    public String getDitchName() {
        return DitchName;
    }

    public EDitchKind getDitchKind() {
        return DitchKind;
    }

    public BigDecimal getAverageTraffic() {
        return AverageTraffic;
    }
}
