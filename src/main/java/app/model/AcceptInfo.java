/*
 * Holds a doctor id, a rescue id and an int acceptance flag, all set together by its constructor.
 */
package app.model;

/**
 * 接受
 *
 */

public class AcceptInfo {

    public long docId;
    public long rescueId;
    public int isAccept;

    public AcceptInfo(long docId, long rescueId, int isAccept) {
        this.docId = docId;
        this.rescueId = rescueId;
        this.isAccept = isAccept;
    }
}
