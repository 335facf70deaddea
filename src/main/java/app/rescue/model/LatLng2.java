/*
 * Latitude and longitude pair. The constructor takes latitude first.
 */
package app.rescue.model;

public class LatLng2 {
    public double lat;
    public double lng;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
