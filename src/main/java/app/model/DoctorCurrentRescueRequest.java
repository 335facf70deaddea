/*
 * Holds a single doctor id, set once through the constructor, as request parameters.
 */
package app.model;

/**
 * 医生当前救援请求参数
 */
public class DoctorCurrentRescueRequest {
    public long docId;

    public DoctorCurrentRescueRequest(long docId) {
        this.docId = docId;
    }
}
