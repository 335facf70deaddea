/*
 * Logout request body. userId is always held as a string; the long overload converts it with
 * String.valueOf, so 42 becomes "42".
 */
package app.data.model;

/**
 * 退出登录请求参数
 */
public class LogoutRequest {
    public int logoutType;
    public String userId;

    public void setLogoutType(int logoutType) {
        this.logoutType = logoutType;
    }

    public void setUserId(long userId) {
        this.userId = String.valueOf(userId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
