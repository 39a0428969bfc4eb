/*
 * Exposes the tv TextView, the etContent EditText, and the cancel and create TextViews of
 * R.layout.pop_new_folder as typed fields, and creates instances by inflating that layout or
 * binding its inflated root. Every inflate and bind overload passes R.layout.pop_new_folder to a
 * ViewDataBinding static helper. The library then builds PopNewFolderBindingImpl, which finds the
 * four views and passes them to the protected constructor. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.arrangingdisks.R;

/**
 * Holds each view of R.layout.pop_new_folder that has an id, one final field per view, assigned
 * once in the constructor.
 */
public abstract class PopNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView create;

  /**
   * The field name etContent comes from the et_content id. PopNewFolderBindingImpl stores that
   * view in slot 2 and casts it to EditText.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tv;

  /**
   * Arguments are ordered alphabetically by field name. PopNewFolderBindingImpl passes slots 3, 4,
   * 2 and 1, so cancel receives slot 3, and tv, which holds slot 1, comes last.
   */
  protected PopNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView create, EditText etContent, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.etContent = etContent;
    this.tv = tv;
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewFolderBinding>inflateInternal(inflater, R.layout.pop_new_folder, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewFolderBinding>inflateInternal(inflater, R.layout.pop_new_folder, null, false, component);
  }

  /**
   * The view must be the root inflated from pop_new_folder.
   */
  public static PopNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewFolderBinding)bind(component, view, R.layout.pop_new_folder);
  }
}
