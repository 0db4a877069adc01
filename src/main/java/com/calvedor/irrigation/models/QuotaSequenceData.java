/*
 * Holds a name and a year, with a copy constructor that copies both.
 */
package com.calvedor.irrigation.models;

public class QuotaSequenceData {
    public String Name;
    //年度
    private int Year;

    public QuotaSequenceData() {
    }

    public QuotaSequenceData(QuotaSequenceData rhs) {
        Name = rhs.Name;
        Year = rhs.Year;
    }

    /**
     * Year has no setter, so within this class it changes only by copying another instance;
     * otherwise it stays at 0.
     */
    public int getYear() {
        return Year;
    }

    public String getName() {
        return this.Name;
    }
    public void setName(String name) {
        this.Name = name;
    }
}
