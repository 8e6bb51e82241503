package com.sellano.cfw.bean.event;

/**
 * Posted when the user logs in or out; errorMsg is the reason shown on a forced logout, or null.
 */
public class LoginStatusChangedEvent {

    private String errorMsg;

    /**
     * Without a message this is an ordinary login or logout, and errorMsg stays null.
     */
    public LoginStatusChangedEvent() {
    }

    public LoginStatusChangedEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
