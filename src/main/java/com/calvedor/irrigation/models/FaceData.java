/*
 * Six public string fields read from an identity card face, with no parsing or checking.
 */
package com.calvedor.irrigation.models;

public class FaceData {
    public String Name;
    public String Sex;
    public String Ethnicity;
    public String BirthDate;
    public String Address;
    public String IdNumber;
}
