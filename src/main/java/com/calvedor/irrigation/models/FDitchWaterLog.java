/*
 * Ditch water-level log entry that adds a UUID key and the creator's name to the base log data;
 * the full constructor passes the base data to the superclass and then sets both.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 *  滤沟水位line表
 */
public class FDitchWaterLog extends DitchWaterLogData {
    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    private String CreateName;

    public FDitchWaterLog() {
    }

    public FDitchWaterLog(UUID id, DitchWaterLogData data,String createName) {
        super(data);
        this.ID = id;
        CreateName = createName;
    }

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    //主键
    private UUID ID;
}
