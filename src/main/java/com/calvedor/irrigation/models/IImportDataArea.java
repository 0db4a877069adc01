/*
 * Requires implementers to expose an integer area identifier through getAreaId.
 */
package com.calvedor.irrigation.models;

public interface IImportDataArea {
    int getAreaId();
}
