/*
 * Flat public-field record of one order. It has no behavior of its own: times are kept as strings,
 * coordinates as separate latitude and longitude doubles, and ids, status codes, names and phone
 * numbers sit side by side for direct reads and writes.
 */
package app.model;

/**
 * 订单
 *
 */

public class RescueOrder {

    public long rescueId;
    public String ambulanceSendToHosTime;
    public String ambulanceArriveTime;
    /**
     * This second-half mileage pairs with mileageFirstHalf further down; both are doubles.
     */
    public double mileageSecondHalf;
    public String assignTime;
    public String hosName;
    public String targetAddress;
    public String rescueAddress;
    public String createTime;
    /**
     * Three latitude and longitude pairs follow, for the target address, the call location and the
     * rescue hospital; each pair must be read together.
     */
    public double targetAddressLat;
    public double targetAddressLng;
    public double callLat;
    public double callLng;
    public double rescueHosLat;
    public double rescueHosLng;
    public String callPhone;
    public int rescueType;
    public int driverConfirmStatus;
    public int ambulanceId;
    public String ambulanceLicensePlate;
    public double ambulanceFee;
    public int isContractHelper;
    public String symptom;
    public String specialCase;
    public int rescueStatus;
    public long helperId;
    /**
     * Two route ids, first and second, are stored as longs.
     */
    public long routeIdFirst;
    public long routeIdSecond;
    public String ambulanceUnit;
    public String ambulanceTypeName;
    public String patientName;
    public String driverName;
    public String driverPhone;
    /**
     * This hospital coordinate pair is separate from rescueHosLat and rescueHosLng above.
     */
    public double hosLat;
    public double hosLng;
    public int callType;
    public String rescueHosName;
    public int medicalRecordStatus;
    public String helperName;
    public int centerId;
    public int docConfirmStatus;
    public String patientCount;
    public double mileageFirstHalf;
    public String callSerialNum;
    public int medicalRecordId;
    public int tagType;
    public String ptOralSymptom;
    public String ptOralAddress;
    public String calledTime;
    public String intoHosName;
    public String emergencyEventchildOptName;
    public String rolloutHosName;
}
