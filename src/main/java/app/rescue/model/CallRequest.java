/*
 * Request body for placing a call: a helper id, an address string, and latitude and longitude as
 * doubles.
 */
package app.rescue.model;

public class CallRequest {
    public String callAddress;
    public long helperId;
    public double callLat;
    public double callLng;

    /**
     * The constructor takes helperId first, unlike the field order. callLat and callLng are both
     * doubles, so swapped arguments still compile.
     */
    public CallRequest(long helperId, String callAddress, double callLat, double callLng) {
        this.helperId = helperId;
        this.callAddress = callAddress;
        this.callLat = callLat;
        this.callLng = callLng;
    }
}
