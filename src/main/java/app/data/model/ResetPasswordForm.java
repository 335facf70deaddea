/*
 * Password reset payload with account type, phone, SMS code and new password. Each setter only
 * assigns its public field, so a setter and a direct field write have the same effect.
 */
package app.data.model;

public class ResetPasswordForm {

    public int accountType;
    public String phone;
    public String smsCode;
    public String newPwd;

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
