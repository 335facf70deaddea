/*
 * Mutable request holder for option id, option type, hospital id and rescue id. It is filled
 * through setters after the implicit no-argument constructor, and unset fields stay 0.
 */
package app.model;

/**
 * 记录入参
 *
 */

public class RescueQuery {

    public long optId;
    public int optType;
    public long hosId;
    public long rescueId;

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setRescueId(long rescueId) {
        this.rescueId = rescueId;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }
}
