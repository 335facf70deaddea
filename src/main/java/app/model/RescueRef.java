/*
 * Carries one rescue id that is given at construction.
 */
package app.model;

/**
 * 订单引用
 *
 */

public class RescueRef {

    public long rescueId;

    public RescueRef(long rescueId) {
        this.rescueId = rescueId;
    }
}
