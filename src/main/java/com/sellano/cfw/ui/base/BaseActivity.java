/*
 * Abstract activity base that runs a fixed startup sequence and owns per-screen cleanup. onCreate
 * calls init2, which calls initComponents: it sets the layout from getLayoutId, binds views with
 * ButterKnife and keeps the Unbinder, then calls initViews and initData. Rx subscriptions go into
 * a CompositeDisposable that is created on first use. onDestroy unbinds the views, clears the
 * subscriptions and drops the composite before the platform teardown. onResume and onPause forward
 * to MobclickAgent analytics.
 */
package com.sellano.cfw.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base Activity
 */

public abstract class BaseActivity extends AppCompatActivity {
    protected Unbinder unbinder;
    /**
     * Stays null until the first non-null addDisposable, and is null again after onDestroy.
     */
    private CompositeDisposable disposables;


    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            if (disposables == null) {
                disposables = new CompositeDisposable();
            }
            disposables.add(disposable);
        }
    }

    public void removeDisposable(Disposable disposable) {
        // Removes only a disposable that is still active; one already disposed stays in the
        // composite until clearDisposables. CompositeDisposable.remove also disposes the item it
        // removes.
        if (disposables != null && isDisposableActive(disposable)) {
            disposables.remove(disposable);
        }
    }

    public boolean isDisposableActive(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    public void clearDisposables() {
        if (disposables != null) {
            // clear disposes every held subscription but keeps the composite usable for later
            // adds.
            disposables.clear();
        }
    }

    /**
     * 设置布局
     */
    protected void setContentLayout() {
        setContentView(getLayoutId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init2(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        clearDisposables();
        // With the field null, a later addDisposable builds a fresh composite instead of adding to
        // a cleared one.
        disposables = null;

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    protected void init2(Bundle savedInstanceState) {
        initComponents(savedInstanceState);
    }

    protected void initComponents(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up views by id in
        // the content view; initViews then runs before initData, so data setup can use configured
        // views.
        setContentLayout();
        unbinder = ButterKnife.bind(this);
        initViews();
        initData(savedInstanceState);
    }

    protected void initViews() {

    }

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();
}
