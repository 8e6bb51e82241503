/*
 * Binds IndexSearchActivity's views, its two click targets and its tab titles, then releases them
 * again. The constructor looks up each required view in the inflated source tree and stores it in
 * the activity's fields. It attaches separate listeners to the clear icon and to the search
 * button, and loads the title_index_search string array into fragmentTitle. unbind reverses the
 * view part: it nulls the activity's view fields, detaches both listeners and drops the target, so
 * any later unbind throws. Each lookup is required, so a layout missing one of these ids, or
 * holding a view of another type, fails while the binding is being built.
 */
package com.sellano.cfw.ui.index.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can detach the clear icon's listener; the activity's own ivSearchClear
     * field is cleared separately.
     */
    private View ivSearchClearView;
    private View tvSearchView;

    public IndexSearchActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        activity.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        activity.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        activity.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", LinearLayout.class);

        View view;
        // One lookup serves both the field and the click target, so the view is fetched untyped
        // first and cast afterwards; the description string is what appears in the error if the id
        // is absent.
        this.ivSearchClearView = view = Utils.findRequiredView(source, R.id.ivSearchClear, "field 'ivSearchClear' and method 'bindClickEvent'");
        activity.ivSearchClear = Utils.castView(view, R.id.ivSearchClear, "field 'ivSearchClear'", ImageView.class);
        view.setOnClickListener(new IndexSearchBindingClickListener(this, activity));

        activity.rvRefreshList = Utils.findRequiredViewAsType(source, R.id.rvRefreshList, "field 'rvRefreshList'", RecyclerView.class);
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        // tv_search is only a click target with no matching activity field, so it is held here
        // alone.
        this.tvSearchView = view = Utils.findRequiredView(source, R.id.tv_search, "method 'bindClickEvent'");
        view.setOnClickListener(new IndexSearchBindingTapListener(this, activity));

        // A resource array rather than a view, so unbind leaves fragmentTitle as it is.
        activity.fragmentTitle = source.getResources().getStringArray(R.array.title_index_search);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etSearchContent = null;
        target.llSearchLayout = null;
        target.llSearchResult = null;
        target.ivSearchClear = null;
        target.rvRefreshList = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The listener, which holds the activity, is detached before the reference is dropped, so
        // the view no longer points back to it.
        this.ivSearchClearView.setOnClickListener(null);
        this.ivSearchClearView = null;
        this.tvSearchView.setOnClickListener(null);
        this.tvSearchView = null;

        this.target = null;
    }
}
