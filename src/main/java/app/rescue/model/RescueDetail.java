/*
 * Full view of one rescue, passed to RescueView.showRescueOrder. It holds fees, coordinates,
 * hospital and route ids, and a timeline in statusList.
 */
package app.rescue.model;

import java.util.List;

public class RescueDetail {
    
    public String createTime;
    public double distance;
    public long docId;
    public String helperName;
    public String hosName;
    public String rescueAddress;
    public double rescueFee;
    public long rescueHosId;
    /**
     * rescueId is an int here, while RescueIdRequest takes a long, so passing it widens without
     * loss.
     */
    public int rescueId;
    public double rescueLat;
    public double rescueLng;
    public int rescueStatus;
    public int rescueType;
    public int status;
    public String symptom;
    public double rescueHosLat;
    public double rescueHosLng;
    public String ambulanceArriveTime;
    public String ambulanceAssignTime;
    public double hosLng;
    public double hosLat;
    public String rescueHosName;
    public long routeIdFirst;
    public long routeIdSecond;
    /**
     * Null until assigned. Each StatusEntry pairs a status int with message and time strings.
     */
    public List<StatusEntry> statusList;
}
