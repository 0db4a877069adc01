/*
 * Quota sequence with an Id; the data constructor copies the base then sets Id, which setId can
 * replace later.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FSequence extends QuotaSequenceData {
    private UUID Id;

    public UUID getId() {
        return Id;
    }

    public void setId(UUID id) {
        Id = id;
    }

    public FSequence() {
    }

    public FSequence(UUID id, QuotaSequenceData data) {
        super(data);
        Id = id;
    }
}
