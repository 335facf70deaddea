/*
 * Carries a single doctor id that is given at construction.
 */
package app.model;

/**
 * 条件
 *
 */

public class DocQuery {

    public long docId;

    public DocQuery(long docId) {
        this.docId = docId;
    }
}
