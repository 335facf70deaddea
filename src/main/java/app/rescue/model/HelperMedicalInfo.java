/*
 * Medical details keyed by helper id, with height and weight as doubles and the other entries as
 * free text.
 */
package app.rescue.model;

public class HelperMedicalInfo {
    public long helperId;
    public double height;
    public double weight;
    public String allergic;
    public String bloodType;
    public String medicalCondition;
    public String medicine;
}
