/*
 * Sets up the view with id R.id.toolbar as the support action bar and shows the page title in a
 * separate TextView. It maps the home button to onHomeClicked, which finishes the activity unless
 * a subclass overrides it.
 */
package com.sellano.cfw.ui.base;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.sellano.acfw.R;

public abstract class BaseWithTitleActivity extends BaseCommonActivity {
    public Toolbar toolbar;
    protected TextView titleView;

    /**
     * Does nothing when titleView is null, which is the case when the layout has no tvPageTitle or
     * no toolbar, because titleView is only looked up when a toolbar is found.
     */
    protected void setPageTitle(String pageTitle) {
        if (titleView != null) {
            titleView.setText(pageTitle);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        initToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up button is handled here; all other items go to super.
        if (item.getItemId() == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            titleView = (TextView) findViewById(R.id.tvPageTitle);
            setSupportActionBar(this.toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                // The up arrow is shown unless a subclass returns false from showHomeAsUp.
                if (showHomeAsUp()) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                // The action bar's built-in title is blanked so that only titleView shows the page
                // title.
                actionBar.setTitle("");
            }
            setPageTitle(getPageTitle());
        }
    }

    protected boolean showHomeAsUp() {
        return true;
    }

    protected void onHomeClicked() {
        finish();
    }

    protected abstract String getPageTitle();
}
