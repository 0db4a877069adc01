/*
 * Mirrors IdcardBack field for field and differs only in holding a FaceData as Data; all fields
 * are public.
 */
package com.calvedor.irrigation.models;

public class IdcardFace {
    public String AlgoVersion;
    public FigureObject[] Figure;
    public int Width;
    public FaceData Data;
    public int Angle;
    public int FType;
    public SliceRect SliceRect;
    public PrismKeyValueInfo[] PrismKeyValueInfo;
    public WarningResult Warning;
}
