/*
 * Login request body filled in through setters; any field left unset stays null, or 0 for type.
 */
package app.data.model;

/**
 * 登录请求参数. type is the login role: 1 helper, 2 doctor, 4 driver.
 */
public class LoginRequest {
    public int type;
    public String account;
    public String password;
    public String code;
    public String phone;
    public String content;
    public String remark;

    public void setType(int type) {
        this.type = type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the argument in phone exactly as given and does no encryption, so callers must pass
     * the value in the form the server expects.
     */
    public void setEncryptedPhone(String phone) {
        this.phone = phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
