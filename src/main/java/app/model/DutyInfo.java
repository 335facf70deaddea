/*
 * Bundles a doctor id with a duty status, duty type and ambulance id; the constructor takes them
 * in that order.
 */
package app.model;

/**
 * 任务
 *
 */

public class DutyInfo {

    public long docId;
    public int dutyStatus;
    public int dutyType;
    public int ambulanceId;

    public DutyInfo(long docId, int dutyStatus, int dutyType, int ambulanceId) {
        this.docId = docId;
        this.dutyStatus = dutyStatus;
        this.dutyType = dutyType;
        this.ambulanceId = ambulanceId;
    }
}
