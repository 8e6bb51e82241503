/*
 * Pairs an invite code with the channel string that emitted it; both fields start null under the
 * empty constructor.
 */
package com.sellano.cfw.bean.event;

public class LoginInviteCodeEvent {

    /**
     * 邀请码
     */
    private String invite_code;

    /**
     * 发射该事件的channel
     */
    private String channel;

    public LoginInviteCodeEvent() {

    }

    public String getChannel() {
        return channel;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * The code comes first and the channel second; both are String, so the compiler cannot catch
     * them being swapped.
     */
    public LoginInviteCodeEvent(String invite_code, String channel) {
        this.invite_code = invite_code;
        this.channel = channel;
    }
}
