/*
 * Concrete binding for the info layout. A static table assigns each of 48 view ids a slot in an
 * array, and the public constructor fills that array from the inflated hierarchy. The private
 * constructor then casts each slot into the typed field expected by the parent. No binding
 * variable or observed field is kept, so the rebind cycle runs on one dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbelix.arrangingdisks.R;

public class FragmentPaiPanDetailsInfoBindingImpl extends FragmentPaiPanDetailsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so table slots run from 1 to 48 in layout order. For
        // example, status_view takes slot 1 and tv_taiyuan slot 6, and both are read back by those
        // indexes in the private constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.tv_gongli, 3);
        sViewsWithIds.put(R.id.tv_nongli, 4);
        sViewsWithIds.put(R.id.tv_sex, 5);
        sViewsWithIds.put(R.id.tv_taiyuan, 6);
        sViewsWithIds.put(R.id.tv_minggong, 7);
        sViewsWithIds.put(R.id.tv_shengong, 8);
        sViewsWithIds.put(R.id.iv_tou, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.ll_shishen_tiangan_dizhi, 11);
        sViewsWithIds.put(R.id.ll_canggan, 12);
        sViewsWithIds.put(R.id.ll_cg_year, 13);
        sViewsWithIds.put(R.id.ll_cg_month, 14);
        sViewsWithIds.put(R.id.ll_cg_day, 15);
        sViewsWithIds.put(R.id.ll_cg_hour, 16);
        sViewsWithIds.put(R.id.ll_cg_dayun, 17);
        sViewsWithIds.put(R.id.ll_cg_liunian, 18);
        sViewsWithIds.put(R.id.ll_cs_kw_ny, 19);
        sViewsWithIds.put(R.id.ll_shensha_top, 20);
        sViewsWithIds.put(R.id.tv_shensha_top, 21);
        sViewsWithIds.put(R.id.rv_ss_year, 22);
        sViewsWithIds.put(R.id.rv_ss_month, 23);
        sViewsWithIds.put(R.id.rv_ss_day, 24);
        sViewsWithIds.put(R.id.rv_ss_hours, 25);
        sViewsWithIds.put(R.id.rv_ss_dayun, 26);
        sViewsWithIds.put(R.id.rv_ss_liunian, 27);
        sViewsWithIds.put(R.id.tv_qiyun, 28);
        sViewsWithIds.put(R.id.tv_jiaoyun, 29);
        sViewsWithIds.put(R.id.tv_age, 30);
        sViewsWithIds.put(R.id.ll_siling, 31);
        sViewsWithIds.put(R.id.tv_siling, 32);
        sViewsWithIds.put(R.id.rv_dayun, 33);
        sViewsWithIds.put(R.id.rv_liunian, 34);
        sViewsWithIds.put(R.id.rv_liuyue, 35);
        sViewsWithIds.put(R.id.tv_sizhushensha_tianganliuyi, 36);
        sViewsWithIds.put(R.id.tv_sizhushensha_dizhiliuyi, 37);
        sViewsWithIds.put(R.id.ll_shensha_bottom, 38);
        sViewsWithIds.put(R.id.tv_shensha_bottom, 39);
        sViewsWithIds.put(R.id.tv_sizhushensha_nianzhu, 40);
        sViewsWithIds.put(R.id.tv_sizhushensha_yuezhu, 41);
        sViewsWithIds.put(R.id.tv_sizhushensha_rizhu, 42);
        sViewsWithIds.put(R.id.tv_sizhushensha_shizhu, 43);
        sViewsWithIds.put(R.id.tv_dayunshensha_title, 44);
        sViewsWithIds.put(R.id.tv_sizhushensha_dayun_title, 45);
        sViewsWithIds.put(R.id.tv_sizhushensha_dayun, 46);
        sViewsWithIds.put(R.id.tv_sizhushensha_liunian_title, 47);
        sViewsWithIds.put(R.id.tv_sizhushensha_liunian, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaiPanDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length: the root in slot 0 plus the 48 table ids, one per view field of
        // the parent. A new id needs both a table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentPaiPanDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, not the slots. For example,
        // contentView comes first and reads bindings[2], while tvTaiyuan comes last and reads
        // bindings[6]. Each cast must match the view type declared for that id in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.classic.common.MultipleStatusView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout is kept only here; callers reach it through getRoot(), while
        // contentView and statusView are separate views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers, so a flag set by invalidateAll on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; nothing in this class reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declared zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view property is written by this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
