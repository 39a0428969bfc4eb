/*
 * Exposes the cancel, now and ok TextViews and the LunarTimePickerView of R.layout.pop_lunar as
 * typed fields, and creates instances by inflating that layout or binding its inflated root. Every
 * inflate and bind overload passes R.layout.pop_lunar to a ViewDataBinding static helper. The
 * library then builds PopLunarBindingImpl, which finds the four views and hands them to the
 * protected constructor. Overloads without a component argument use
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

import com.melbelix.arrangingdisks.view.LunarTimePickerView;
import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_lunar that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class PopLunarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView now;

  @NonNull
  public final TextView ok;

  /**
   * The field is typed as LunarTimePickerView, so PopLunarBindingImpl casts bindings slot 4 to
   * that class. The view carrying the timepicker id must be one, or that cast throws
   * ClassCastException.
   */
  @NonNull
  public final LunarTimePickerView timepicker;

  protected PopLunarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView now, TextView ok, LunarTimePickerView timepicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.now = now;
    this.ok = ok;
    this.timepicker = timepicker;
  }

  @NonNull
  public static PopLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLunarBinding>inflateInternal(inflater, R.layout.pop_lunar, root, attachToRoot, component);
  }

  @NonNull
  public static PopLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated root has no parent and no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<PopLunarBinding>inflateInternal(inflater, R.layout.pop_lunar, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_lunar.
   */
  public static PopLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLunarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopLunarBinding)bind(component, view, R.layout.pop_lunar);
  }
}
