/*
 * Shows the list of picked image paths in a grid, where an empty or null entry is drawn as the
 * "add image" tile.
 */
package com.sellano.cfw.ui.rumor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked report images; an empty path is the "add image" tile.
 */
public class RumorReportImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RumorReportImgAdapter(List<String> data) {
        super(R.layout.item_rumor_report_img, data);
    }

    /**
     * The picked image paths in list order, without the "add image" tile.
     */
    public List<String> getImagePaths() {
        // The full data size is an upper bound, since at most the tiles are dropped.
        List<String> paths = new ArrayList<>(getData().size());
        for (String path : getData()) {
            // isEmpty catches both null and "", so either form of the tile is left out.
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean addTile = TextUtils.isEmpty(item);
        // The add label is visible only on the tile.
        helper.setGone(R.id.tvAdd, addTile);
        ImageView ivImg = helper.getView(R.id.ivImg);
        if (addTile) {
            // Clears the image so a recycled holder that showed a picture earlier doesn't keep it
            // on the tile.
            ivImg.setImageDrawable(null);
        } else {
            ImageLoader.loadObject(mContext, item, ivImg);
        }
    }
}
