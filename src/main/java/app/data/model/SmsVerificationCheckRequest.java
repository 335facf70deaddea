/*
 * Request body asking the server to check a code: the phone, the code entered and the verification
 * type.
 */
package app.data.model;

/**
 * 校验短信验证码请求参数
 */
public class SmsVerificationCheckRequest {
    public String phone;
    public String code;
    public int type;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }
}
