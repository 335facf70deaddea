/*
 * Bundles an option id, option type, rescue id and hospital id, all set by its constructor in that
 * order.
 */
package app.model;

/**
 * 出车
 *
 */

public class OptInfo {

    public long optId;
    public int optType;
    public long rescueId;
    public long hosId;

    public OptInfo(long optId, int optType, long rescueId, long hosId) {
        this.optId = optId;
        this.optType = optType;
        this.rescueId = rescueId;
        this.hosId = hosId;
    }
}
