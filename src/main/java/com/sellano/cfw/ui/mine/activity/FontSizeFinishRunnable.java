/*
 * Closes the loading dialog and then finishes the font-size activity.
 */
package com.sellano.cfw.ui.mine.activity;

class FontSizeFinishRunnable implements Runnable {

    final FontSizeActivity activity;

    FontSizeFinishRunnable(FontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.finish();
    }

}
