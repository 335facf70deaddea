/*
 * Request parameters: driver id, duty status, duty type and ambulance id.
 */
package app.model2;

/**
 * 司机上下班请求参数
 */
public class DriverWorkInfoRequest {
    public long driverId;
    public int dutyStatus;
    public int dutyType;
    public int ambulanceId;
}
