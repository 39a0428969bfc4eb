/*
 * Gives callers a typed handle on the pop_splash layout, exposing its four id'd views cancel,
 * cbRule, content and sure as final fields. The inflate overloads build the views from
 * R.layout.pop_splash, and the bind overloads wrap a root that is already inflated. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which end in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_splash that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class PopSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView sure;

  /**
   * PopSplashBindingImpl passes bindings[3], [2], [1] and [4] in exactly this order. Three of
   * these parameters share the type TextView, so reordering them would still compile but would put
   * the wrong view into cancel, content or sure.
   */
  protected PopSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CheckBox cbRule, TextView content, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cbRule = cbRule;
    this.content = content;
    this.sure = sure;
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSplashBinding>inflateInternal(inflater, R.layout.pop_splash, root, attachToRoot, component);
  }

  @NonNull
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<PopSplashBinding>inflateInternal(inflater, R.layout.pop_splash, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_splash.
   */
  public static PopSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSplashBinding)bind(component, view, R.layout.pop_splash);
  }
}
