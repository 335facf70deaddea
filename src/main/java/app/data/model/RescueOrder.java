/*
 * Flat data holder for one rescue order, covering hospital, target, rescue hospital and rescue
 * site locations, fees, staff, patient and times. Every time is kept as a String and every
 * coordinate as a double pair.
 */
package app.data.model;

/**
 * 救护单
 */

public class RescueOrder {
    public int rescueId;
    public int callType;
    public String callTypeName;
    public long hosId;
    public String hosName;
    /**
     * Longitude and latitude of the hospital named by hosId and hosName.
     */
    public double hosLng;
    public double hosLat;
    public String ambulanceUnit;
    /**
     * Status values are plain ints; this class defines no named constants for them.
     */
    public int status;
    public int medicalRecordId;
    public int medicalRecordStatus;
    /**
     * Fees are doubles, so sums of them can carry floating point rounding.
     */
    public double mileageFee;
    public String rolloutDepartment;
    public double medicalOptFee;
    public String callAddress;
    public int medicalOptNum;
    // 车牌号
    public String licensePlate;
    public int rescueType;
    public int driverConfirmStatus;
    public int docConfirmStatus;
    public double rescueFee;
    public String targetAddress;
    /**
     * Target address coordinates, stored as a longitude and latitude pair like the other
     * locations.
     */
    public double targetAddressLng;
    public double targetAddressLat;
    public String rescueHosName;
    public double rescueHosLng;
    public double rescueHosLat;
    // 救护症状
    public String symptom;
    public int rescueStatus;
    // 创建时间
    public String createTime;
    /**
     * Driver and doctor are each stored as an id plus a display name.
     */
    public long driverId;
    public String driverName;
    public long docId;
    public String docName;
    public String assignTime;
    public String calledTime;
    public String ambulanceArriveTime;
    public String ambulanceSendToHosTime;
    // 病患姓名
    public String patientName;
    public String rescueAddress;
    public double rescueLng;
    public double rescueLat;
    public String specialCase;
    public String helperName;
    public String helperPhone;
    public int isContractHelper;
    public String intoHosName;
    public String ambulanceAssignTime;
    public String intoDepartment;
    public String rolloutHosName;
    public long rescueHosId;
    public int distance;
    public int tagType;

}
