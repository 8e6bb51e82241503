package com.sellano.cfw.view;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class FixedHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommonPdfView pdfView;

    /**
     * Creates a listener that resizes the given view to full width and a fixed height
     * after its first layout.
     *
     * @param pdfView the view to resize.
     */
    FixedHeightLayoutListener(CommonPdfView pdfView) {
        this.pdfView = pdfView;
    }

    /**
     * Callback method to be invoked when the global layout state or the visibility of views
     * within the view tree changes
     */
    @Override
    public void onGlobalLayout() {
        // Removed first so that setting layout params below, which triggers another layout, does
        // not call this again.
        pdfView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams parentParams = pdfView.getLayoutParams();
        parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Raw pixels, not dp, so the on-screen size depends on screen density.
        parentParams.height = 800;
        pdfView.setLayoutParams(parentParams);
    }
}
