package app.model2;

/**
 * Plain data holder for one rescue task. Unset numbers stay 0 and strings stay null, so a 0 id or
 * 0.0 coordinate looks the same as an unset one.
 */
public class RescueInfo {
    public long rescueId;

    public int rescueStatus;          // 工作-抢救状态
    public int tagType;

    public int rescueType;
    public String calledTime;          // 工作-受叫时间

    public String assignTime;         // 工作-指令时间

    public String createTime;

    public int callType;           // 指令-调度类型

    public long hosId;          // 医院Id

    public String hosName;      // 医院名称

    /**
     * Coordinates come in separate lng/lat pairs for the hospital, the rescue site and the target
     * address, so keep each pair together.
     */
    public double hosLng;       // 医院经度

    public double hosLat;       // 医院纬度

    public int docConfirmStatus;          // 工作-医生确认状态

    public int driverConfirmStatus;       // 工作-司机确认状态


    public String docName;

    public String docPhone;

    public String helperName;

    public int helperId;


    public String rolloutHosName;   // 工作-发车医院

    public String patientName;      // 工作-病人姓名

    /**
     * patientCount is a String, not a number.
     */
    public String patientCount;

    public String specialCase;

    public String intoHosName;      // 工作-转运-就诊医院

    public String rescueAddress;    // 工作-抢救现场地址

    public String rescueHosName;    // 工作-收治医院名称

    public double rescueLng;      // 工作-抢救地址经度

    public double rescueLat;      // 工作-抢救地址纬度


    public int ambulanceId;          // 工作-车辆ID

    public String ambulanceLicensePlate;          // 工作-车牌号

    public String ambulanceUnit;

    public String callSerialNum;        // 指令- 调度流水号

    public String callPhone;          // 指令- 个人电话号码

    public String symptom;           // 指令- 症状

    public String ptOralSymptom;     // 指令- 病人口述症状

    public String ptOralAddress;

    public String targetAddress;     // 指令- 目标地点

    public double targetAddressLng;          // 指令- 目标地点经度

    public double targetAddressLat;          // 指令- 目标地点纬度

    public String emergencyEventchildOptName;         // 指令- 突发事件

    public String hosAddress;
}
