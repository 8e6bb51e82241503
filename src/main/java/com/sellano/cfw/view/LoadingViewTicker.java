/*
 * Runnable that advances the loading view's frame counter by one and asks it to redraw.
 */
package com.sellano.cfw.view;

class LoadingViewTicker implements Runnable {

  private final LoadingView loadingView;

  LoadingViewTicker(LoadingView loadingView) {
    this.loadingView = loadingView;
  }

  @Override
  public void run() {
    loadingView.frameIndex++;
    loadingView.invalidate();
  }

}
