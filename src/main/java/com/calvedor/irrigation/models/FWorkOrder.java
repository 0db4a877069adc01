/*
 * Extends WorkOrderData with a UUID, document references and four display-name strings. The copy
 * constructor is its only constructor.
 */
package com.calvedor.irrigation.models;

import java.util.UUID;

public class FWorkOrder extends WorkOrderData {

    private FDocumentRef[] Documents;

    private UUID ID;

    private String ConstructorName;
    private String CreateName;
    private String DispatcherName;
    private String WaterPlantName;

    /**
     * The base part is copied by super(rhs) first, and the Documents array is shared, not
     * duplicated, so replacing an element through either order changes both; a null rhs throws
     * NullPointerException.
     */
    public FWorkOrder(FWorkOrder rhs){
        super(rhs);
        this.ConstructorName= rhs.ConstructorName;
        this.CreateName= rhs.CreateName;
        this.DispatcherName= rhs.DispatcherName;
        this.WaterPlantName= rhs.WaterPlantName;
        this.ID= rhs.ID;
        this.Documents= rhs.Documents;
    }

    public FDocumentRef[] getDocuments() {
        return Documents;
    }

    public void setDocuments(FDocumentRef[] documents) {
        Documents = documents;
    }

    /**
     * Named getId and setId, unlike the getID and setID used by the other models here.
     */
    public UUID getId() {
        return ID;
    }

    public void setId(UUID id) {
        ID = id;
    }

    public String getConstructorName() {
        return ConstructorName;
    }

    public void setConstructorName(String constructorName) {
        ConstructorName = constructorName;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getDispatcherName() {
        return DispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        DispatcherName = dispatcherName;
    }

    public String getWaterPlantName() {
        return WaterPlantName;
    }

    public void setWaterPlantName(String waterPlantName) {
        WaterPlantName = waterPlantName;
    }
}
