/*
 * Pairs a rescue id with an address and coordinates. The constructor takes lat before lng, the
 * reverse of the field order.
 */
package app.rescue.model;

public class RescueLocation {
    public long rescueId;
    public String rescueAddress;
    public double lng;
    public double lat;

    public RescueLocation(long rescueId, double lat, double lng, String rescueAddress) {
        this.rescueId = rescueId;
        this.rescueAddress = rescueAddress;
        this.lng = lng;
        this.lat = lat;
    }
}
