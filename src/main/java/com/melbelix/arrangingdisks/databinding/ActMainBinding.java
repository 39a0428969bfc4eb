/*
 * Declares typed access to the main screen's tab bar and fragment container. Every static inflate
 * and bind method funnels into ViewDataBinding, which asks the app's mapper for the concrete
 * subclass for R.layout.act_main and calls its constructor. That constructor is the only place
 * these two fields are assigned.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.act_main that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tableLayout;

  /**
   * vpFragment is the container the tab fragments are added to, not a pager.
   */
  @NonNull
  public final FrameLayout vpFragment;

  /**
   * _localFieldCount is the number of observed fields, and ActMainBindingImpl passes 0.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tableLayout, FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  /**
   * The view must be the root inflated from act_main.
   */
  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
