/*
 * Request body pairing a helper id with the helper's address, ID card, real name and sex.
 */
package app.rescue.model;

public class HelperProfile {
    public long helperId;
    public String address;
    public String idCard;
    public String realName;
    public int sex;

    /**
     * Arguments map one-to-one onto fields in declared order. Sex is stored as a plain int with no
     * range check.
     */
    public HelperProfile(long helperId, String address, String idCard, String realName, int sex) {
        this.helperId = helperId;
        this.address = address;
        this.idCard = idCard;
        this.realName = realName;
        this.sex = sex;
    }
}
