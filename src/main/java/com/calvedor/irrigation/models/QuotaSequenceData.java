package com.calvedor.irrigation.models;

public class QuotaSequenceData {
    /**
     * Name is public and has accessors; both reach the same field.
     */
    public String Name;

    public String getName() {
        return this.Name;
    }
    public void setName(String name) {
        this.Name = name;
    }
}
