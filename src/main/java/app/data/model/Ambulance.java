/*
 * One ambulance; CarPlateSelectListener stores its ambulanceId once a plate is picked.
 */
package app.data.model;

/**
 * 救护车
 */
public class Ambulance {
    public int ambulanceId;
    public String licensePlate;
    public String driverName;
}
