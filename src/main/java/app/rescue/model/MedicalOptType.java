/*
 * Id and display name for one medical option type.
 */
package app.rescue.model;

public class MedicalOptType {
    
    public long medicalOptTypeId;
    public String medicalOptTypeName;
}
