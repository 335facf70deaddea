/*
 * Wraps a list of MedicalOptType entries, which stays null until assigned.
 */
package app.rescue.model;

import java.util.List;

public class MedicalOptTypeListResult {
    public List<MedicalOptType> list;
}
