/*
 * Reader callback given to each TbsReaderView that PdfViewFragment creates; onCallBackAction
 * ignores every action it receives.
 */
package com.sellano.cfw.ui.common.fragment;

import com.tencent.smtt.sdk.TbsReaderView;

class ReaderCallbackAdapter implements TbsReaderView.ReaderCallback {
    final PdfViewFragment fragment;

    ReaderCallbackAdapter(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
