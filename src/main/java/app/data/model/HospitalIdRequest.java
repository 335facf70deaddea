/*
 * Payload object holding one hospital id, set through the constructor.
 */
package app.data.model;

public class HospitalIdRequest {
    public long hosId;

    public HospitalIdRequest(long hosId) {
        this.hosId = hosId;
    }
}
