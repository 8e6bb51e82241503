/*
 * Fragment base that inflates the subclass layout, binds views with ButterKnife and keeps a
 * CompositeDisposable for RxJava subscriptions. createView runs inflate, bind, onBindViews and
 * then initView, in that order. onDestroyView unbinds, disposes everything tracked and sets the
 * composite to null. The next addDisposable then starts a fresh composite.
 */
package com.sellano.cfw.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseRxFragment extends Fragment {
  private CompositeDisposable disposables;
  private Unbinder unbinder;

  /**
   * rxjava 管理，添加disposable
   */
  public void addDisposable(Disposable d) {
    if (d != null) {
      // Creates the composite lazily, and creates it again after onDestroyView has nulled it.
      if (disposables == null) {
        disposables = new CompositeDisposable();
      }
      disposables.add(d);
    }
  }

  public void removeDisposable(Disposable d) {
    // An item that is already disposed is skipped. CompositeDisposable.remove disposes the item as
    // it removes it.
    if (disposables != null && d != null && !d.isDisposed()) {
      disposables.remove(d);
    }
  }

  public void clearDisposables() {
    if (disposables != null) {
      disposables.clear();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return createView(inflater, container, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // unbinder is assigned only in createView, so a subclass that overrides createView without
    // binding leaves it null here.
    unbinder.unbind();
    // clear disposes every tracked subscription, so none keep running against a destroyed view.
    clearDisposables();
    disposables = null;
  }

  /**
   * create view
   */
  protected View createView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    View view = inflater.inflate(getLayoutId(), container, false);
    // Binding comes before onBindViews and initView so that both can use the bound fields.
    unbinder = ButterKnife.bind(this, view);
    onBindViews();
    initView(savedInstanceState, view);
    return view;
  }

  /**
   * 初始化view
   */
  protected abstract void initView(Bundle savedInstanceState, View view);

  /**
   * 获取布局文件
   */
  protected abstract int getLayoutId();

  /**
   * bindViews
   */
  protected void onBindViews() {

  }
}
