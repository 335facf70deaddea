/*
 * Medical details for one helper, with the same fields as HelperMedicalInfo but filled through a
 * constructor.
 */
package app.rescue.model;

public class MedicalRecord {
    public long helperId;
    public double height;
    public double weight;
    public String allergic;
    public String bloodType;
    public String medicalCondition;
    public String medicine;

    /**
     * After helperId the parameters run allergic, bloodType, height, medicalCondition, medicine,
     * weight. Height and weight are both doubles, so swapping them still compiles.
     */
    public MedicalRecord(long helperId, String allergic, String bloodType, double height, String medicalCondition, String medicine, double weight) {
        this.helperId = helperId;
        this.allergic = allergic;
        this.bloodType = bloodType;
        this.height = height;
        this.medicalCondition = medicalCondition;
        this.medicine = medicine;
        this.weight = weight;
    }
}
