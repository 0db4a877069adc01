/*
 * Irrigation kind with an ID, usable in a picker whose label is the inherited getName value; the
 * data constructor copies the base fields first.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class FIrrigationKind extends IrrigationKindData implements IPickerViewData {
    private UUID ID;

    public FIrrigationKind() {
    }

    public FIrrigationKind(UUID id, IrrigationKindData data) {
        super(data);
        ID = id;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
