/*
 * Carries one mobile number string that is given at construction.
 */
package app.model;

/**
 * 手机号
 *
 */

public class MobileHolder {

    public String mobile;

    public MobileHolder(String mobile) {
        this.mobile = mobile;
    }
}
