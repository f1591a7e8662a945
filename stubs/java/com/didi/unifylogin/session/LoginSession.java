/*
 * Stand-in for the sign-in service's session: keeps the values it is given; exit clears them.
 */
package com.didi.unifylogin.session;

public class LoginSession {
    private static final LoginSession INSTANCE = new LoginSession();

    private int loginMode;
    private String accountInfo;
    private String userName;
    private long driverId;

    public static LoginSession getInstance() {
        return INSTANCE;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public void exitLogin() {
        loginMode = 0;
        accountInfo = null;
        userName = null;
        driverId = 0;
    }
}
