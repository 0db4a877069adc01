/*
 * Adds an FCardSimple user to FWaterMeterLogSimple; it stays null until set.
 */
package com.calvedor.irrigation.models;

public class FWaterMeterLogUser extends FWaterMeterLogSimple{
    private FCardSimple User;

    public FCardSimple getUser() {
        return User;
    }

    public void setUser(FCardSimple user) {
        User = user;
    }
}
