/*
 * Request body carrying one helper id as a long.
 */
package app.rescue.model;

public class HelperIdRequest {
    public long helperId;

    public HelperIdRequest(long helperId) {
        this.helperId = helperId;
    }
}
