/*
 * Click handler on the Q&A screen that opens the search screen from that activity, whatever view
 * was clicked.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

class InvestQaSearchClickListener implements View.OnClickListener {
  final InvestQaActivity activity;

  InvestQaSearchClickListener(InvestQaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    IndexSearchActivity.start(activity);
  }
}
