/*
 * Pairs an option id with a rescue id; the constructor always sets optType to 2.
 */
package app.model;

/**
 * 出车任务
 *
 */

public class RescueOpt {

    public long optId;
    public long rescueId;
    public int optType;

    public RescueOpt(long optId, long rescueId) {
        this.optId = optId;
        this.optType = 2;
        this.rescueId = rescueId;
    }
}
