package com.sellano.cfw.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Common base of the list and tab fragments: the status bar is set up once the view exists, and
 * each showing of the page is reported through trackPageShow.
 */
public abstract class BaseFragment extends BaseVisibilityFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view already exists; the default hook does nothing unless a
        // subclass overrides it.
        setupStatusBar();
    }

    protected void setupStatusBar() {
    }

    @Override
    public void onFirstVisible() {
        trackPageShow();
    }

    @Override
    public void onShown() {
        trackPageShow();
    }

    protected void trackPageShow() {
    }

    /**
     * Uses the simple class name, so renaming a fragment class changes the page name it reports.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
