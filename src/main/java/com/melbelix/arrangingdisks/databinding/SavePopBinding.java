package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.save_pop that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class SavePopBinding extends ViewDataBinding {
  /**
   * clSave is a ConstraintLayout inside the root, so the root itself takes no clicks.
   */
  @NonNull
  public final ConstraintLayout clSave;

  protected SavePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSave = clSave;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller attaches the
   * returned root.
   */
  @NonNull
  public static SavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavePopBinding>inflateInternal(inflater, R.layout.save_pop, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the XML root's layout params are not applied.
   */
  @NonNull
  public static SavePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavePopBinding>inflateInternal(inflater, R.layout.save_pop, null, false, component);
  }

  /**
   * The view must be the root inflated from save_pop.
   */
  public static SavePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavePopBinding)bind(component, view, R.layout.save_pop);
  }
}
