/*
 * Maps each AppBarLayout offset callback to one of three states and calls onStateChanged only when
 * the state differs from the previous one. Subclasses therefore see transitions rather than every
 * scroll step.
 */
package com.sellano.cfw.module.interf;

import android.support.design.widget.AppBarLayout;

/**
 * Turns app bar offsets into EXPANDED / COLLAPSED / IDLE and reports each change of state once.
 */
public abstract class AppBarLayoutStateChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset that falls between the two ends produces no callback.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
