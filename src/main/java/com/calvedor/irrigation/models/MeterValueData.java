/*
 * Plain data holder that links one meter, by GUID, to a value. The value is described by two
 * enums, a text value and a JSON string, each behind a bare getter and setter.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class MeterValueData {
    private UUID MeterGuid;
    private EMeterValueKind Kind;
    private EMeterValueType ValueType;
    /**
     * Value and Json are both kept as plain text; nothing here parses them or checks them against
     * Kind or ValueType.
     */
    private String Value;
    private String Json;

    public UUID getMeterGuid() {
        return MeterGuid;
    }
    public void setMeterGuid(UUID meterGuid) {
        MeterGuid = meterGuid;
    }
    public EMeterValueKind getKind() {
        return Kind;
    }
    public void setKind(EMeterValueKind kind) {
        Kind = kind;
    }
    public EMeterValueType getValueType() {
        return ValueType;
    }
    public void setValueType(EMeterValueType valueType) {
        ValueType = valueType;
    }
    public String getValue() {
        return Value;
    }
    public void setValue(String value) {
        Value = value;
    }
    public String getJson() {
        return Json;
    }
    public void setJson(String json) {
        Json = json;
    }
}
