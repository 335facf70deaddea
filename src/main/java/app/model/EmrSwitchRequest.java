/*
 * Carries a single doctor id, given at construction, as request parameters.
 */
package app.model;

/**
 * 电子病历开关请求参数
 */
public class EmrSwitchRequest {
    public long docId;

    public EmrSwitchRequest(long docId) {
        this.docId = docId;
    }
}
