/*
 * Public-field record of one key and one value, each with an int score, plus an array of
 * PointObject positions for the value.
 */
package com.calvedor.irrigation.models;

public class PrismKeyValueInfo {
    public String Key;
    public int KeyProb;
    public String Value;
    public int ValueProb;
    public PointObject [] ValuePos;
}
