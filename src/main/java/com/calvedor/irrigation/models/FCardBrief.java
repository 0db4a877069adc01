/*
 * A read-only card summary with no setters or constructor arguments, so its four fields get values
 * only through reflection, such as JSON decoding.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

/**
 * 计量卡摘要
 */
public class FCardBrief {
    private UUID ID;
    private String No;
    private String Name;
    private String AreaName;

    public UUID getID() {
        return ID;
    }

    public String getNo() {
        return No;
    }

    public String getName() {
        return Name;
    }

    public String getAreaName() {
        return AreaName;
    }
}
