/*
 * Copies the title_index_caifuhao string array into the titles field of an AdapterCFHMain, using a
 * given context's resources or, through the deprecated constructor, a view's context. unbind drops
 * the target reference, and a second call throws IllegalStateException.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sellano.acfw.R;

public class AdapterCFHMain_ViewBinding<T extends AdapterCFHMain> implements Unbinder {
    protected T target;

    @Deprecated
    public AdapterCFHMain_ViewBinding(T target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
    }

    public AdapterCFHMain_ViewBinding(T target, Context context) {
        this.target = target;

        Resources res = context.getResources();
        target.titles = res.getStringArray(R.array.title_index_caifuhao);
    }
}
