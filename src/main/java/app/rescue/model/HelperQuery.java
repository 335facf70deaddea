/*
 * Request body carrying one helper id as a long.
 */
package app.rescue.model;

public class HelperQuery {
    public long helperId;

    public HelperQuery(long helperId) {
        this.helperId = helperId;
    }
}
