/*
 * Request body for paying a rescue: helper id, rescue id and an int payType, filled by the
 * constructor in that order.
 */
package app.rescue.model;

public class RescuePayRequest {
    public long helperId;
    public int payType;
    public long rescueId;

    public RescuePayRequest(long helperId, long rescueId, int payType) {
        this.helperId = helperId;
        this.rescueId = rescueId;
        this.payType = payType;
    }
}
