/*
 * Concrete binding for the analysis layout. A static table maps each view id to a slot in an
 * array, and the public constructor fills that array from the inflated hierarchy. The private
 * constructor then casts each slot into the typed fields of the parent. No binding variable or
 * observed field is kept, so the rebind cycle tracks a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.melbelix.arrangingdisks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbelix.arrangingdisks.R;

public class FragmentPaiPanDetailsAnalysisBindingImpl extends FragmentPaiPanDetailsAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indexes the private constructor reads. Slot 0 is kept for the
        // root, so ids run from 1 to 19. For example, tv_paipan_hanlu goes to slot 2 and is read
        // back as bindings[2] for the tvPaipanHanlu argument.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_paipan_bailu, 1);
        sViewsWithIds.put(R.id.tv_paipan_hanlu, 2);
        sViewsWithIds.put(R.id.tv_paipan_rigan, 3);
        sViewsWithIds.put(R.id.tv_paipan_xingzuo, 4);
        sViewsWithIds.put(R.id.tv_paipan_yuexiang, 5);
        sViewsWithIds.put(R.id.tv_paipan_xingxiu, 6);
        sViewsWithIds.put(R.id.tv_paipan_shengong, 7);
        sViewsWithIds.put(R.id.tv_paipan_minggong, 8);
        sViewsWithIds.put(R.id.tv_paipan_taiyuan, 9);
        sViewsWithIds.put(R.id.tv_paipan_taixi, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.ll_guji, 13);
        sViewsWithIds.put(R.id.tv_paipan_guji_name, 14);
        sViewsWithIds.put(R.id.tv_paipan_guji_content, 15);
        sViewsWithIds.put(R.id.tv_paipan_zhonglinag, 16);
        sViewsWithIds.put(R.id.tv_paipan_gejue, 17);
        sViewsWithIds.put(R.id.tv_paipan_gejue_jiexi, 18);
        sViewsWithIds.put(R.id.tv_paipan_gejue_dianping, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPaiPanDetailsAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the root in slot 0 plus the 19 ids in the table. Adding an id to
        // the table without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPaiPanDetailsAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the parent constructor, not the slot numbers. For
        // example, llGuji comes first and reads bindings[13], because ll_guji was given slot 13 in
        // the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The root is a NestedScrollView kept only here; callers reach it through getRoot(), since
        // no public field exposes it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work, and 0x1 is the only bit this binding ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; no method in this class reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor declared zero local fields, so nothing is being
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
