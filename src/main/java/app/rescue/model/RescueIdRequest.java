/*
 * Request body carrying one rescue id as a long.
 */
package app.rescue.model;

public class RescueIdRequest {
    public long rescueId;

    public RescueIdRequest(long rescueId) {
        this.rescueId = rescueId;
    }
}
