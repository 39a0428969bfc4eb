/*
 * Declares typed access to the web screen's title text and its WebView. Every inflate and bind
 * overload ends in ViewDataBinding, which asks the app's mapper for the concrete subclass of
 * R.layout.act_web. That subclass's constructor is the only writer of the two final fields.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.act_web that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The WebView is created when the layout is inflated, so each new binding brings a fresh WebView
   * with its own history.
   */
  @NonNull
  public final WebView web;

  /**
   * title and web are in alphabetical order, and the implementation passes them from slots 1 and
   * 2.
   */
  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.web = web;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  /**
   * The view must be the root inflated from act_web.
   */
  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Reaches the app mapper through DataBindingUtil, keyed on R.layout.act_web.
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
