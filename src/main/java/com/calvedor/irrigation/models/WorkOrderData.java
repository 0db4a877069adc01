/*
 * Adds a work order's own fields on top of the result fields from WorkOrderFinish. The create
 * constructor fills the reporter, the job, the device, the plant and the creator. No, State and
 * the three times stay null. Of these, only State has a setter, so No and the times get values
 * only by reflection or through the copy constructor.
 */
package com.calvedor.irrigation.models;

import java.util.Date;
import java.util.UUID;

/**
 * 工单：报修人信息、作业内容、所属水厂、状态和时间；完成信息在 WorkOrderFinish
 */
public class WorkOrderData extends WorkOrderFinish {
    //工单编号
    private String No;
    private String Name;
    private String Tel;
    private String Address;
    //作业内容
    private String Content;
    //设备编号
    private String DeviceId;
    //所属流域水厂
    private UUID WaterPlantGuid;
    private UUID CreatorGuid;
    private EWorkOrderState State;
    private Date CreatedTime;
    private Date StartTime;
    private Date FinishTime;

    /**
     * The finish fields stay null here, because this constructor implicitly calls the no-argument
     * WorkOrderFinish constructor.
     */
    public WorkOrderData(String name, String tel, String address, String content, String deviceId, UUID waterPlantGuid, UUID creatorGuid) {
        Name = name;
        Tel = tel;
        Address = address;
        Content = content;
        DeviceId = deviceId;
        WaterPlantGuid = waterPlantGuid;
        CreatorGuid = creatorGuid;
    }

    /**
     * Copies every field of rhs: first the finish fields through super(rhs), then its own. Date
     * values are shared, not cloned, so mutating a time in one object changes it in the copy as
     * well.
     */
    public WorkOrderData(WorkOrderData rhs) {
        super(rhs);
        No = rhs.No;
        Name = rhs.Name;
        Tel = rhs.Tel;
        Address = rhs.Address;
        Content = rhs.Content;
        DeviceId = rhs.DeviceId;
        WaterPlantGuid = rhs.WaterPlantGuid;
        CreatorGuid = rhs.CreatorGuid;
        State = rhs.State;
        CreatedTime = rhs.CreatedTime;
        StartTime = rhs.StartTime;
        FinishTime = rhs.FinishTime;
    }

    public String getNo() {
        return No;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public UUID getWaterPlantGuid() {
        return WaterPlantGuid;
    }

    public void setWaterPlantGuid(UUID waterPlantGuid) {
        WaterPlantGuid = waterPlantGuid;
    }

    public UUID getCreatorGuid() {
        return CreatorGuid;
    }

    public void setCreatorGuid(UUID creatorGuid) {
        CreatorGuid = creatorGuid;
    }

    public EWorkOrderState getState() {
        return State;
    }

    /**
     * State is the only status or time field with a setter.
     */
    public void setState(EWorkOrderState state) {
        State = state;
    }

    public Date getCreatedTime() {
        return CreatedTime;
    }

    public Date getStartTime() {
        return StartTime;
    }

    public Date getFinishTime() {
        return FinishTime;
    }
}
