/*
 * A read-only plant entry with no setters. A picker shows its Name, which stays null until it is
 * filled reflectively.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

/**
 * 流域水厂，选择器按名称列出
 */
public class FWaterPlant implements IPickerViewData {
    private UUID ID;
    private String Name;

    public UUID getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
