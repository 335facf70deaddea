/*
 * Mutable longitude and latitude pair with no constructor, so both start at 0.0.
 */
package app.rescue.model;

public class GeoPoint {
    public double lng;
    public double lat;
}
