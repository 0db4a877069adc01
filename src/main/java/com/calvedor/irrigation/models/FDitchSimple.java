/*
 * Ditch node that adds a UUID key, basin and intake names, child ditches and an expanded flag to
 * the base ditch data, forming a tree that a list can expand and collapse. The full constructor
 * passes the base data to the superclass constructor and keeps the given children list as it is.
 * Equality and hashing use only the ID, the name and the expanded flag.
 */
package com.calvedor.irrigation.models;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 渠沟数据
 */
public class FDitchSimple extends DitchSimpleData {
    //主键
    public UUID ID;
    //流域名称
    public String BasinName;
    //取水口名称
    public String IntakeName;
    //渠沟列表
    public List<FDitchSimple> Children;

    public boolean isExpanded() {
        return IsExpanded;
    }

    public void setExpanded(boolean expanded) {
        IsExpanded = expanded;
    }

    /**
     * Part of equals and hashCode, so an expanded node does not equal a collapsed copy of itself,
     * and changing the flag changes its hash.
     */
    public boolean IsExpanded;

    public FDitchSimple() {
    }

    public FDitchSimple(UUID id, DitchSimpleData data, String basinName, String intakeName,List<FDitchSimple> children) {
        super(data);
        this.ID = id;
        BasinName = basinName;
        IntakeName = intakeName;
        Children = children;

    }

    public UUID getID() {
        return ID;
    }

    public void setID(UUID ID) {
        this.ID = ID;
    }

    public String getBasinName() {
        return BasinName;
    }

    public void setBasinName(String basinName) {
        BasinName = basinName;
    }

    public String getIntakeName() {
        return IntakeName;
    }

    public void setIntakeName(String intakeName) {
        IntakeName = intakeName;
    }

    public List<FDitchSimple> getChildren() {
        return Children;
    }

    public void setChildren(List<FDitchSimple> children) {
        Children = children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FDitchSimple that = (FDitchSimple) o;
        return Objects.equals(getID(), that.getID()) && Objects.equals(getName(),that.getName()) &&
                Objects.equals(isExpanded(),that.isExpanded());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getID(), getName(), isExpanded());
    }
}
