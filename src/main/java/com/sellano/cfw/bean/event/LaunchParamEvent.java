/*
 * Wraps a parsed LaunchParam together with the channel string that emitted it, so a receiver can
 * tell where the parameters came from.
 */
package com.sellano.cfw.bean.event;

import com.sellano.cfw.bean.local.LaunchParam;

public class LaunchParamEvent {

    /**
     * 解析到的参数
     */
    private LaunchParam launchParam;

    /**
     * 发射该事件的channel
     */
    private String channel;

    public LaunchParamEvent() {

    }

    public LaunchParam getLaunchParam() {
        return launchParam;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLaunchParam(LaunchParam launchParam) {
        this.launchParam = launchParam;
    }

    /**
     * The LaunchParam reference is stored as given, so later setter calls on that object show
     * through this event.
     */
    public LaunchParamEvent(LaunchParam launchParam, String channel) {
        this.launchParam = launchParam;
        this.channel = channel;
    }
}
