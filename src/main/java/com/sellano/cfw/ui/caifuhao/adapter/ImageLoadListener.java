/*
 * Records in AdapterCFHMain.imageLoaded whether the latest Glide request for a news image
 * succeeded or failed. Both callbacks return false, so Glide still handles the target as usual.
 */
package com.sellano.cfw.ui.caifuhao.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    final AdapterCFHMain main;

    ImageLoadListener(AdapterCFHMain main) {
        this.main = main;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        main.imageLoaded = true;
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        main.imageLoaded = false;
        return false;
    }
}
