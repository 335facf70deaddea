/*
 * Request body pairing a helper id with a call code string, both set by the constructor.
 */
package app.rescue.model;

public class CallCodeRequest {
    public long helperId;
    public String callCode;

    public CallCodeRequest(long helperId, String callCode) {
        this.helperId = helperId;
        this.callCode = callCode;
    }
}
