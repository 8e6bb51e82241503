/*
 * Turns collect button state changes into the play adapter's item-child click, passing the button
 * and the row's layout position.
 */
package com.sellano.cfw.ui.look.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.varunest.sparkbutton.SparkButton;
import com.varunest.sparkbutton.SparkEventListener;

/**
 * 收藏监听
 */
class PlayCollectListener implements SparkEventListener {
    final SparkButton collectButton;
    final BaseViewHolder viewHolder;
    final LookPlayAdapter playAdapter;

    PlayCollectListener(LookPlayAdapter playAdapter, SparkButton collectButton, BaseViewHolder viewHolder) {
        this.playAdapter = playAdapter;
        this.collectButton = collectButton;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onEvent(ImageView button, boolean buttonState) {
        // Checking is reported when the event fires, while unchecking waits for
        // onEventAnimationEnd. Both pass the same view and position, so the listener tells them
        // apart only from the button's state. Nothing is sent when no listener is set.
        if (buttonState) {
            if (playAdapter.getOnItemChildClickListener() != null) {
                playAdapter.getOnItemChildClickListener().onItemChildClick(playAdapter,
                        collectButton, viewHolder.getLayoutPosition());
            }
        }
    }

    @Override
    public void onEventAnimationEnd(ImageView button, boolean buttonState) {
        if (!buttonState) {
            if (playAdapter.getOnItemChildClickListener() != null) {
                playAdapter.getOnItemChildClickListener().onItemChildClick(playAdapter,
                        collectButton, viewHolder.getLayoutPosition());
            }
        }
    }

    @Override
    public void onEventAnimationStart(ImageView button, boolean buttonState) {
    }
}
