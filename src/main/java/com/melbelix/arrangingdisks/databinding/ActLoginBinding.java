package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.view.CountDownButton;
import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.act_login that has an id, one final field per view, assigned once in
 * the constructor.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView clearCode;

  @NonNull
  public final ImageView close;

  /**
   * code holds the SMS code or, after loginType switches mode, the password.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView forgetPwd;

  /**
   * getCode is the app's CountDownButton, which counts down after a code is sent.
   */
  @NonNull
  public final CountDownButton getCode;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final TextView loginCodeOk;

  /**
   * loginType's text names the mode a tap switches to, not the current one.
   */
  @NonNull
  public final TextView loginType;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView seePwd;

  @NonNull
  public final TextView tvAgreement;

  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView clearCode, ImageView close, EditText code, TextView forgetPwd,
      CountDownButton getCode, TextView loginCode, TextView loginCodeOk, TextView loginType,
      EditText phone, ImageView seePwd, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clearCode = clearCode;
    this.close = close;
    this.code = code;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.loginCode = loginCode;
    this.loginCodeOk = loginCodeOk;
    this.loginType = loginType;
    this.phone = phone;
    this.seePwd = seePwd;
    this.tvAgreement = tvAgreement;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, and the caller attaches the
   * returned root.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the XML root's layout params are not applied.
   */
  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  /**
   * The view must be the root inflated from act_login.
   */
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
