/*
 * Exposes the close ImageView and the content TextView of R.layout.pop_hint_content as typed
 * fields, and creates instances by inflating that layout or binding its inflated root. The inflate
 * overloads pass R.layout.pop_hint_content to ViewDataBinding.inflateInternal, and bind passes it
 * to the protected static bind. The library then builds PopHintContentBindingImpl, which locates
 * both views and calls the protected constructor. Overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_hint_content that has an id, one final field per view, assigned
 * once in the constructor.
 */
public abstract class PopHintContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * _localFieldCount counts observed fields, and PopHintContentBindingImpl passes 0 because the
   * layout declares no variables. It passes bindings slot 1 as close and slot 2 as content.
   */
  protected PopHintContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static PopHintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build
    // layout params for the inflated view and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHintContentBinding>inflateInternal(inflater, R.layout.pop_hint_content, root, attachToRoot, component);
  }

  @NonNull
  public static PopHintContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopHintContentBinding>inflateInternal(inflater, R.layout.pop_hint_content, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_hint_content.
   */
  public static PopHintContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHintContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopHintContentBinding)bind(component, view, R.layout.pop_hint_content);
  }
}
