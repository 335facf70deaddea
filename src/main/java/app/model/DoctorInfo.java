/*
 * Flat public-field record that combines doctor identity and contact fields with ambulance,
 * center, hospital, department, duty type and duty status fields.
 */
package app.model;

/**
 * 医生
 *
 */

public class DoctorInfo {

    public long docId;
    public int ambulanceId;
    public String licensePlate;
    public String docName;
    public int docSex;
    public String telephone;
    public int centerId;
    public String account;
    public String departName;
    public String bindDriverName;
    public long hosId;
    public String hosName;
    public String dutyTypeName;
    public int dutyType;
    public int dutyStatus;
}
