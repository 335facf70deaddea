/*
 * Pairs a center id with a latitude and longitude, all set by the constructor and publicly
 * writable.
 */
package app.model;

/**
 * 中心信息
 *
 */

public class CenterLocation {

    public int centerId;
    public double lat;
    public double lng;

    public CenterLocation(int centerId, double lat, double lng) {
        this.centerId = centerId;
        this.lat = lat;
        this.lng = lng;
    }
}
