/*
 * Profile for one helper id: sex as an int, plus identity, contact and avatar strings.
 */
package app.rescue.model;

public class UserProfile {
    public long helperId;
    public int sex;
    public String idCard;
    public String address;
    public String mobile;
    public String avatarUrl;
    public String realName;
}
