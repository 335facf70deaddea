/*
 * Session data holder: several ids, a token, a user signature and an int isThird flag.
 */
package app.data.model;

public class DoctorSessionInfo {
    public long docId;
    public String token;
    public int centerId;
    public String userSig;
    public int isThird;
    public long driverId;
    public long helperId;
}
