/*
 * Request parameters holding a single driver id, set directly on the public field.
 */
package app.model2;

/**
 * 司机当前任务请求参数
 */
public class CurrentOrderRequest {
    public long driverId;
}
