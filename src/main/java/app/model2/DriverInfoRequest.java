/*
 * Request parameters holding one driver id, assigned directly with no constructor.
 */
package app.model2;

/**
 * 司机信息请求参数
 */
public class DriverInfoRequest {
    public long driverId;
}
