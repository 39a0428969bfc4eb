/*
 * Exposes the 10 views of the frag_mine layout as typed, final public fields. These include a
 * profile image, several text rows, a SwitchButton toggle and a ConstraintLayout row. The static
 * factories either inflate frag_mine or wrap a view already inflated from it. Each factory
 * resolves through the library with that layout id, and the library constructs the concrete
 * subclass that supplies the views.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.melbelix.arrangingdisks.R;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView service;

  @NonNull
  public final ImageView setting;

  /**
   * switchButton is a SwitchButton widget; the caller attaches its own change listener, since this
   * class sets none.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * time is a ConstraintLayout container rather than a text view, so any click handling is
   * attached to the whole row.
   */
  @NonNull
  public final ConstraintLayout time;

  /**
   * title is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView vip;

  /**
   * The subclass must pass views in this parameter order. Several are TextViews, so a swapped pair
   * compiles but binds the wrong views.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView service, ImageView setting, SwitchButton switchButton,
      ConstraintLayout time, View title, TextView tvEmpty, TextView user, TextView version,
      TextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.service = service;
    this.setting = setting;
    this.switchButton = switchButton;
    this.time = time;
    this.title = title;
    this.tvEmpty = tvEmpty;
    this.user = user;
    this.version = version;
    this.vip = vip;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters and
   * does not receive the view.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller adds the returned root to its container.
   */
  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  /**
   * For a view already inflated from frag_mine; the cast in the two-argument overload depends on
   * that.
   */
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
