/*
 * Pairs a helper id with an int status. The constructor takes the id first.
 */
package app.rescue.model;

public class HelperStatusRequest {
    public int status;
    public long helperId;

    public HelperStatusRequest(long helperId, int status) {
        this.helperId = helperId;
        this.status = status;
    }
}
