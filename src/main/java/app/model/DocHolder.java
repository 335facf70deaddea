/*
 * Holds one doctor id, set through setDocId after construction; it defaults to 0.
 */
package app.model;

/**
 * 条件持有者
 *
 */

public class DocHolder {

    public long docId;

    public void setDocId(long docId) {
        this.docId = docId;
    }
}
