/*
 * Holds two int settings, sendToHos and configType, which are set through setters and default to
 * 0.
 */
package app.model;

public class SendConfig {

    public int sendToHos;
    public int configType;

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setSendToHos(int sendToHos) {
        this.sendToHos = sendToHos;
    }
}
