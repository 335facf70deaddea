/*
 * Bundles one situation report: option id and type, rescue id, a contract-helper flag, a situation
 * id with its description, and an end flag, all set in constructor order.
 */
package app.model;

/**
 * 状态
 *
 */

public class SituationInfo {

    public long optId;
    public int optType;
    public long rescueId;
    public int isContractHelper;
    public int situationId;
    public String situationDesc;
    public int isEnd;

    public SituationInfo(long optId, int optType, long rescueId, int isContractHelper, int situationId, String situationDesc, int isEnd) {
        this.optId = optId;
        this.optType = optType;
        this.rescueId = rescueId;
        this.isContractHelper = isContractHelper;
        this.situationId = situationId;
        this.situationDesc = situationDesc;
        this.isEnd = isEnd;
    }
}
