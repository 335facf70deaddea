/*
 * Holds just a rescue id, handed to RescueView.showRescueRef.
 */
package app.rescue.model;

public class RescueRef {
    public long rescueId;
}
