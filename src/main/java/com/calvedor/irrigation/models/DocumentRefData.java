/*
 * Links a document to an owner through their two UUIDs, with a numeric kind and a creation time.
 * No field is checked or derived.
 */
package com.calvedor.irrigation.models;

import java.util.Date;
import java.util.UUID;

public class DocumentRefData {
    private UUID DocumentGuid;
    public UUID getDocumentGuid() {
        return DocumentGuid;
    }
    public void setDocumentGuid(UUID documentGuid) {
        DocumentGuid = documentGuid;
    }
    private UUID OwnerGuid;
    public UUID getOwnerGuid() {
        return OwnerGuid;
    }
    public void setOwnerGuid(UUID ownerGuid) {
        OwnerGuid = ownerGuid;
    }
    /**
     * Primitive int, so an unset kind reads as 0 and can never be null.
     */
    private int Kind;
    public int getKind() {
        return Kind;
    }
    public void setKind(int kind) {
        Kind = kind;
    }
    private Date CreatedTime;
    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
}
