/*
 * Holds one patrol log entry: its GUID, the operator's GUID, a creation time and a remark. The
 * only constructor sets all four together, and setters can change them later.
 */
package com.calvedor.irrigation.models;

import java.util.Date;
import java.util.UUID;

public class PatrolLogData {
    private UUID LogGuid;
    private UUID OperatorGuid;
    private Date CreatedTime;
    private String Remark;

    /**
     * Stores the Date reference as passed; since Date is mutable, later changes to the caller's
     * object also show up here.
     */
    public PatrolLogData(UUID logGuid, UUID operatorGuid, Date createdTime, String remark){
        LogGuid = logGuid;
        OperatorGuid = operatorGuid;
        CreatedTime = createdTime;
        Remark = remark;
    }

    public UUID getLogGuid() {
        return LogGuid;
    }
    public void setLogGuid(UUID logGuid) {
        LogGuid = logGuid;
    }
    public UUID getOperatorGuid() {
        return OperatorGuid;
    }
    public void setOperatorGuid(UUID operatorGuid) {
        OperatorGuid = operatorGuid;
    }
    public Date getCreatedTime() {
        return CreatedTime;
    }
    public void setCreatedTime(Date createdTime) {
        CreatedTime = createdTime;
    }
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
}
