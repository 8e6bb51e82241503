/*
 * Carries a single night-mode flag; the no-argument constructor leaves it false until setNightMode
 * is called.
 */
package com.sellano.cfw.bean.event;

public class NightModeChangedEvent {

    private boolean nightMode;

    public NightModeChangedEvent() {

    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public NightModeChangedEvent(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
