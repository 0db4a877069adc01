/*
 * Farming-mode quota sequence with a UUID key, listed in a picker by the name taken from its base
 * data.
 */
package com.calvedor.irrigation.models;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.UUID;

/**
 * 耕作模式
 */
public class FQuotaSequences extends QuotaSequenceData implements IPickerViewData{
    public UUID getKeyGuid() {
        return KeyGuid;
    }

    public void setKeyGuid(UUID keyGuid) {
        KeyGuid = keyGuid;
    }

    public UUID KeyGuid;

    public FQuotaSequences()
    {

    }

    @Override
    public String getPickerViewText() {
        return this.getName();
    }
}
