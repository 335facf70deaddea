/*
 * Carries one hospital id that is given at construction.
 */
package app.model;

/**
 * 医院ID
 *
 */

public class HosRef {

    public long hosId;

    public HosRef(long hosId) {
        this.hosId = hosId;
    }
}
