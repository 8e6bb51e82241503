package app.common;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RxSchedulers {

    /**
     * One shared instance is enough because it holds no state.
     */
    private static final ObservableTransformer ioMainTransformer = new IoMainTransformer();

    /**
     * The unchecked cast holds because the transformer never changes the element type.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return (ObservableTransformer<T, T>) ioMainTransformer;
    }

    /**
     * A new instance on each call, because it carries its own action.
     */
    public static <T> ObservableTransformer<T, T> doOnSubscribe(Consumer<? super Disposable> onSubscribeAction) {
        return new DoOnSubscribeTransformer(onSubscribeAction);
    }

    // The names below are the ones the screens call; each is one of the two transformers above.

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> mainThread() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> identity() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }

    public static <T> ObservableTransformer<T, T> applySchedulersWithSubscribe(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }

    public static <T> ObservableTransformer<T, T> ioMainOnSubscribe(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }

    public static <T> ObservableTransformer<T, T> ioToMainOnSubscribe(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }

    public static <T> ObservableTransformer<T, T> subscribeMain(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }

    public static <T> ObservableTransformer<T, T> withConsumer(Consumer<? super Disposable> onSubscribeAction) {
        return doOnSubscribe(onSubscribeAction);
    }
}
