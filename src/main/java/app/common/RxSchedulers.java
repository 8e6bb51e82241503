/*
 * Hands out scheduler transformers. ioToMain casts one shared stateless instance to any item type,
 * which works because it never touches items, while doOnSubscribe builds a fresh one for each
 * action.
 */
package app.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxSchedulers {

    private static final ObservableTransformer ioMainTransformer = new IoMainTransformer();

    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return (ObservableTransformer<T, T>) ioMainTransformer;
    }

    public static <T> ObservableTransformer<T, T> doOnSubscribe(Consumer<? super Disposable> onSubscribeAction) {
        return new DoOnSubscribeTransformer(onSubscribeAction);
    }

}
