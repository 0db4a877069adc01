/*
 * Wraps one OkObjectBody under the property Value, with a bare getter and setter.
 */
package com.calvedor.irrigation.models;

public class OkObjectResult {
    private OkObjectBody Value;

    public OkObjectBody getValue() {
        return Value;
    }
    public void setValue(OkObjectBody value) {
        Value = value;
    }
}
