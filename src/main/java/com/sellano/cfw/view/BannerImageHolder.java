/*
 * Builds a banner page from a plain image path: each call inflates a new image layout without a
 * parent and loads the path into it; the path is passed to the loader unchecked.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sellano.acfw.R;
import com.ms.banner.holder.BannerViewHolder;
import app.common.ImageLoader;

public class BannerImageHolder implements BannerViewHolder<String> {

  @Override
  public View createView(Context context, int position, String imagePath) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_img_holder, null);
    ImageLoader.loadObject(context, imagePath, (ImageView) view.findViewById(R.id.ivNewsImg));
    return view;
  }

}
