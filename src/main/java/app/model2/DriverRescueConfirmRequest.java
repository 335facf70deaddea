package app.model2;

/**
 * 司机确认任务请求参数; isAccept 1 accept, 2 refuse.
 */
public class DriverRescueConfirmRequest {
    public long driverId;
    public long rescueId;
    public int isAccept;
}
