/*
 * Request body for sending an SMS code: the target phone and the SMS type.
 */
package app.data.model;

/**
 * 获取短信验证码请求参数
 */
public class SmsCodeRequest {
    public String phone;
    public int smsType;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
