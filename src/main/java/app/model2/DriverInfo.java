/*
 * Plain field holder for a driver's profile: name, phone, hospital, duty status and type, and the
 * ambulance with its plate.
 */
package app.model2;

/**
 * 司机信息
 */
public class DriverInfo {
    public String driverName;
    public String telephone;
    public long hosId;
    public String hosName;
    public int dutyStatus;
    public int dutyType;
    public String dutyTypeName;
    public int ambulanceId;
    public String ambulanceTypeName;
    public String licensePlate;
}
