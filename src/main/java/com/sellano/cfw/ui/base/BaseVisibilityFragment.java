/*
 * Turns activity creation, visible-hint changes and resume/pause into visibility callbacks.
 * onFirstVisible runs on the second notifyVisible call, and onActivityCreated and the first true
 * visible hint can make those calls in either order. Later true hints call onShown. The first
 * false hint calls onFirstHidden and later false hints call onHidden. Resume and pause report
 * onShown and onHidden only while the visible hint is set.
 */
package com.sellano.cfw.ui.base;

import android.os.Bundle;

public abstract class BaseVisibilityFragment extends BaseLoadingFragment {
    /**
     * The first onResume clears this flag and returns early, so only later resumes can call
     * onShown.
     */
    private boolean skipNextResume = true;
    /**
     * Set by the first notifyVisible call; each call after that fires onFirstVisible.
     */
    private boolean initialized;
    /**
     * Makes only the first true hint go through notifyVisible.
     */
    private boolean firstVisibleHint = true;
    /**
     * Makes only the first false hint call onFirstHidden instead of onHidden.
     */
    private boolean firstHiddenHint = true;

    /**
     * Fires {@link #onFirstVisible()} on the second call, i.e. once both the activity
     * has been created and the fragment has become visible.
     */
    public synchronized void notifyVisible() {

        if (initialized) {
            onFirstVisible();
        } else {
            initialized = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notifyVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false;
                notifyVisible();
            } else {
                onShown();
            }
        } else {
            if (firstHiddenHint) {
                firstHiddenHint = false;
                onFirstHidden();
            } else {
                onHidden();
            }
        }
    }

    public void onFirstHidden() {
    }

    public void onHidden() {
    }

    public void onFirstVisible() {
    }

    public void onShown() {
    }
}
