/*
 * Binds PdfViewFragment's five annotated view fields. The constructor looks up each id in the
 * inflated layout and writes the view into the fragment's package-visible field, and unbind clears
 * those fields again.
 */
package com.sellano.cfw.ui.common.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.LoadingView;

public class PdfViewFragment_ViewBinding<T extends PdfViewFragment> implements Unbinder {
    protected T target;

    public PdfViewFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing any of these ids fails here instead of
        // leaving a null field.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root = null;
        target.loadingView = null;
        target.emptyView = null;
        target.ivIcon = null;
        target.tvText = null;

        this.target = null;
    }
}
