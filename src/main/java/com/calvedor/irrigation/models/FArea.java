/*
 * An area node that adds an int ID, a list of child FArea nodes and a whole-name string to the
 * inherited AreaData, and appears in pickers under its inherited name.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import javax.annotation.Nonnull;

public class FArea extends AreaData implements IPickerViewData {
    /**
     * Stays 0 until setID is called.
     */
    private int ID = 0;

    @Nonnull
    private List<FArea> Children = null;

    @Nonnull
    private String WholeName;//区域的全名

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public List<FArea> getChildren() {
        return Children;
    }

    public void setChildren(List<FArea> children) {
        Children = children;
    }

    /**
     * Shows getName() from AreaData, not WholeName.
     */
    @Override
    public String getPickerViewText() {
        return getName();
    }

    public String getWholeName() {
        return WholeName;
    }

    public void setWholeName(String wholeName) {
        WholeName = wholeName;
    }
}
