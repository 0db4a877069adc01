/*
 * Adds a GUID key and a deleted flag to the inherited meter kind data. It implements the
 * Android-PickerView item interface, so a picker can list the kind by its inherited name.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

public class MeterKinds extends MeterKindData implements IPickerViewData {
    private UUID KeyGuid;
    private boolean Deleted;

    public UUID getKeyGuid() {
        return KeyGuid;
    }
    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    public boolean isDeleted() {
        return Deleted;
    }
    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    @Override
    public String getPickerViewText() {
        return this.getName();
    }
}
