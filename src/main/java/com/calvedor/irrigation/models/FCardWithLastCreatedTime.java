/*
 * Extends the meter-card model with an area name, the time of the last entry and the volume since
 * that entry, and formats that volume for display.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 计量卡 含最后一次填写时间的模型
 */

public class FCardWithLastCreatedTime extends FCardOnly {
    private String AreaName;

    //最后一次填写时间
    private Date LastCreatedTime;

    //距离上次填写容量
    private BigDecimal Volume;

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public Date getLastCreatedTime() {
        return LastCreatedTime;
    }

    public void setLastCreatedTime(Date lastCreatTime) {
        LastCreatedTime = lastCreatTime;
    }

    public BigDecimal getVolume() {
        return Volume;
    }

    public void setVolume(BigDecimal volume) {
        Volume = volume;
    }

    public String getFormatVolume()
    {
        if (Volume == null) return "--";
        // Rounds half up to two decimal places and appends the unit suffix, so 12.345 becomes
        // "12.35方"; a null volume shows "--" instead.
        return Volume.setScale(2, RoundingMode.HALF_UP).toString() + "方";
    }
}
