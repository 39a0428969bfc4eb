/*
 * Declares typed access to seven views of the settings screen. Every inflate and bind overload
 * funnels into ViewDataBinding, which builds the concrete subclass for R.layout.act_setting. That
 * subclass's constructor fills the fields once, so they stay fixed for the life of the binding.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.act_setting that has an id, one final field per view, assigned once
 * in the constructor.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final TextView logout;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView save;

  /**
   * Parameters are in alphabetical order, and ActSettingBindingImpl takes each one from its own
   * slot; for example, logoff comes from slot 7.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clPhoto, TextView logoff, TextView logout, EditText name,
      ImageView photo, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clPhoto = clPhoto;
    this.logoff = logoff;
    this.logout = logout;
    this.name = name;
    this.photo = photo;
    // The fields are final, so a binding never points at a replaced view; inflating again gives a
    // new binding.
    this.save = save;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, and the inflated view is returned detached.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  /**
   * The view must be the root inflated from act_setting.
   */
  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which asks the app mapper for the subclass that matches
    // act_setting.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
