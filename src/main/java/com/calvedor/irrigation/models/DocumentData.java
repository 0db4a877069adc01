/*
 * Describes a document by its owning user, its source text, its creation time and its kind,
 * through private fields with plain accessors.
 */
package com.calvedor.irrigation.models;

import java.util.Date;
import java.util.UUID;

public class DocumentData {
    private UUID UserGuid;
    public UUID getUserGuid() {
        return UserGuid;
    }
    public void setUserGuid(UUID userGuid) {
        UserGuid = userGuid;
    }
    private String Src;
    public String getSrc() {
        return Src;
    }
    public void setSrc(String src) {
        Src = src;
    }
    private Date CreatedTime;
    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
    /**
     * Free text here, whereas DocumentRefData keeps its Kind as an int.
     */
    private String Kind;
    public String getKind() {
        return Kind;
    }
    public void setKind(String kind) {
        Kind = kind;
    }
}
