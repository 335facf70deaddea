/*
 * Request body carrying one medical option type id as a long.
 */
package app.rescue.model;

public class MedicalOptTypeRequest {
    public long medicalOptTypeId;

    public MedicalOptTypeRequest(long medicalOptTypeId) {
        this.medicalOptTypeId = medicalOptTypeId;
    }
}
