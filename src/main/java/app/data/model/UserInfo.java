package app.data.model;

/**
 * Push client of this device: the push client id and the push channel it came from.
 */
public class UserInfo {
    public String clientId;
    public String deviceId;

    public UserInfo(String clientId, String deviceId) {
        this.clientId = clientId;
        this.deviceId = deviceId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientToken() {
        return deviceId;
    }

    public String getToken() {
        return clientId;
    }
}
