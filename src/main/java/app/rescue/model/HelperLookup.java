/*
 * Holder for one helper id, the same shape as HelperIdRequest and HelperQuery.
 */
package app.rescue.model;

public class HelperLookup {
    public long helperId;

    public HelperLookup(long helperId) {
        this.helperId = helperId;
    }
}
