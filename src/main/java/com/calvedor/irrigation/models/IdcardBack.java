/*
 * Same fields as IdcardFace, except that Data is a BackData; all are public, with no methods or
 * checks.
 */
package com.calvedor.irrigation.models;

public class IdcardBack {
    public String AlgoVersion;
    public FigureObject[] Figure;
    public int Width;
    public BackData Data;
    public int Angle;
    public int FType;
    public SliceRect SliceRect;
    public PrismKeyValueInfo[] PrismKeyValueInfo;
    public WarningResult Warning;
}
