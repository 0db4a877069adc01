/*
 * Holds the three values entered when a work order is finished. Each is settable and stays null
 * until set, and WorkOrderData extends this class.
 */
package com.calvedor.irrigation.models;

import java.math.BigDecimal;

/**
 * 完成工单时填写的处理结果、产生费用和耗材
 */
public class WorkOrderFinish {
    private String ProcessResult;
    private BigDecimal OperationCost;
    private String ConsumableMaterials;

    public WorkOrderFinish() {
    }

    /**
     * Shallow copy: the fields of rhs are assigned directly, so a null rhs throws
     * NullPointerException.
     */
    public WorkOrderFinish(WorkOrderFinish rhs) {
        ProcessResult = rhs.ProcessResult;
        OperationCost = rhs.OperationCost;
        ConsumableMaterials = rhs.ConsumableMaterials;
    }

    public String getProcessResult() {
        return ProcessResult;
    }

    public void setProcessResult(String processResult) {
        ProcessResult = processResult;
    }

    public BigDecimal getOperationCost() {
        return OperationCost;
    }

    public void setOperationCost(BigDecimal operationCost) {
        OperationCost = operationCost;
    }

    public String getConsumableMaterials() {
        return ConsumableMaterials;
    }

    public void setConsumableMaterials(String consumableMaterials) {
        ConsumableMaterials = consumableMaterials;
    }
}
