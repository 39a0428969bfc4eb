/*
 * Exposes the three TextViews of R.layout.pop_hint that have ids as typed fields, and creates
 * instances either by inflating that layout or by binding an already inflated root. Every inflate
 * and bind overload ends in a ViewDataBinding static helper given R.layout.pop_hint, and the
 * library builds PopHintBindingImpl, which finds the views and hands them to the protected
 * constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_hint that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class PopHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView ok;

  /**
   * Parameters run in alphabetical order of the field names, not slot order: PopHintBindingImpl
   * passes bindings slots 2, 1 and 3 here, so cancel receives slot 2 even though hint holds slot
   * 1.
   */
  protected PopHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView hint, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.hint = hint;
    this.ok = ok;
  }

  @NonNull
  public static PopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHintBinding>inflateInternal(inflater, R.layout.pop_hint, root, attachToRoot, component);
  }

  @NonNull
  public static PopHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated root has no parent and gets no layout
    // params from a container until the caller adds it somewhere.
    return ViewDataBinding.<PopHintBinding>inflateInternal(inflater, R.layout.pop_hint, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_hint.
   */
  public static PopHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopHintBinding)bind(component, view, R.layout.pop_hint);
  }
}
