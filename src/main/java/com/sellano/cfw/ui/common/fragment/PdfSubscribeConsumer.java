/*
 * Subscribe hook passed to RxSchedulers.doOnSubscribe in PdfViewFragment.loadPdf; accept receives
 * the Disposable and does nothing with it.
 */
package com.sellano.cfw.ui.common.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class PdfSubscribeConsumer implements Consumer<Disposable> {
    final PdfViewFragment fragment;

    PdfSubscribeConsumer(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
