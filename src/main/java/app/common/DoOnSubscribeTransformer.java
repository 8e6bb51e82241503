/*
 * Threading transformer built once per action by RxSchedulers.doOnSubscribe: the source works on
 * the io scheduler and results arrive on the main thread.
 */
package app.common;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class DoOnSubscribeTransformer implements ObservableTransformer {

    final Consumer onSubscribeAction;

    DoOnSubscribeTransformer(Consumer onSubscribeAction) {
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // The outer subscribeOn(mainThread) moves the doOnSubscribe callback onto the main thread,
        // while the inner io one still governs the source.
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(this.onSubscribeAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
