/*
 * Patrol point that also carries the time at which data was last written for it.
 */
package com.calvedor.irrigation.models;

import java.util.Date;

/**
 * 巡检点含有最后一次写入数据的时间
 */

public class FPatrolPointWithLastTime extends FPatrolPoint {
    public Date getLastTime() {
        return LastTime;
    }

    public void setLastTime(Date lastTime) {
        LastTime = lastTime;
    }

    private Date LastTime;
}
