/*
 * Bundles doctor and rescue ids, a fee, a record string and MedicalOption entries; the constructor
 * keeps the caller's list reference, so later edits to that list show here.
 */
package app.model;

import java.util.List;

public class RescueRecord {

    public long docId;
    public long rescueId;
    public double rescueFee;
    public String elecMedicalRecord;
    public List<MedicalOption> medicalOptList;

    public RescueRecord(long docId, long rescueId, double rescueFee, String elecMedicalRecord, List<MedicalOption> medicalOptList) {
        this.docId = docId;
        this.rescueId = rescueId;
        this.rescueFee = rescueFee;
        this.elecMedicalRecord = elecMedicalRecord;
        this.medicalOptList = medicalOptList;
    }
}
