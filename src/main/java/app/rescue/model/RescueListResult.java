/*
 * Wraps a list of RescueRecord entries, which stays null until assigned.
 */
package app.rescue.model;

import java.util.List;

public class RescueListResult {
    public List<RescueRecord> list;
}
