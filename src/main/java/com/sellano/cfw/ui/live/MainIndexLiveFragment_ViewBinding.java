/*
 * Binds the two views of MainIndexLiveFragment into its fields on top of the base list fragment
 * bindings, and clears them again on unbind.
 */
package com.sellano.cfw.ui.live;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseRefreshListFragment_ViewBinding;

public class MainIndexLiveFragment_ViewBinding<T extends MainIndexLiveFragment>
        extends BaseRefreshListFragment_ViewBinding<T> {

    public MainIndexLiveFragment_ViewBinding(T target, View view) {
        super(target, view);
        // Throws if the layout lacks tvPageTitle, so the fragment layout must contain both views.
        target.tvPageTitle = Utils.findRequiredViewAsType(view, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.viewStatusBarPlaceholder = Utils.findRequiredView(view, R.id.viewStatusBarPlaceholder,
                "field 'viewStatusBarPlaceholder'");
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind, which clears this.target.
        T target = this.target;
        super.unbind();
        target.tvPageTitle = null;
        target.viewStatusBarPlaceholder = null;
    }
}
