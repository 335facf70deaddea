/*
 * Wraps the list of hospitals. The list stays null until something assigns it.
 */
package app.rescue.model;

import java.util.List;

public class HospitalListResult {
    public List<HospitalInfo> hosList;
}
