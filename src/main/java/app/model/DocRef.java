/*
 * Same shape as DocQuery: one public doctor id, set at construction.
 */
package app.model;

/**
 * 引用信息
 *
 */

public class DocRef {

    public long docId;

    public DocRef(long docId) {
        this.docId = docId;
    }
}
