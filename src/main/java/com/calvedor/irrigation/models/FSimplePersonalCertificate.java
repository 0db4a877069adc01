/*
 * Certificate model that adds a UUID key and the area group object onto the base certificate data.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 含组对象的简单的面积证模型
 */

public class FSimplePersonalCertificate extends PersonalCertificateData {
    public FSimplePersonalCertificate() {
    }

    /**
     * Copies the base fields through the superclass, then the key and the same FArea instance, so
     * both certificates share one group object.
     */
    public FSimplePersonalCertificate(FSimplePersonalCertificate rhs) {
        super(rhs);
        ID = rhs.ID;
        Group = rhs.Group;
    }

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    //主键
    private UUID ID;

    public FArea getGroup() {
        return Group;
    }

    public void setGroup(FArea area) {
        Group = area;
    }

    //分组对象
    private FArea Group;
}
