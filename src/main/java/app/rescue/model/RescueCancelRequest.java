/*
 * Request body naming a helper, a rescue and a free-text reason. The constructor fills all three.
 */
package app.rescue.model;

public class RescueCancelRequest {
    public long helperId;
    public long rescueId;
    public String reason;

    public RescueCancelRequest(long helperId, long rescueId, String reason) {
        this.helperId = helperId;
        this.rescueId = rescueId;
        this.reason = reason;
    }
}
