/*
 * Implements the FAQ sheet binding. It maps the layout's views into a 62-slot array and keeps a
 * dirty-flag word that tracks pending work. The constructor gets the array from mapBindings, using
 * sViewsWithIds to turn view ids into slot numbers. It then hands the slots to the parent
 * constructor in field order, clears the bound views' tags and calls invalidateAll. A rebind
 * request eventually runs executeBindings, which only resets the flags; no view is updated from
 * the view model. All reads and writes of mDirtyFlags happen inside synchronized(this), because
 * flag changes can come from change callbacks as well as from setters.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaperlessFaqSheetBindingImpl extends PaperlessFaqSheetBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, item1_title goes to
        // slot 6, and the constructor passes bindings[6] as item1Title. Slots 0 to 3 are not
        // listed. Slot 0 holds the root scroll view, and slots 1 to 3 hold item3Text, item5Text
        // and item6Text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnorel.mobile.R.id.exit_button, 4);
        sViewsWithIds.put(com.garnorel.mobile.R.id.faq_title, 5);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item1_title, 6);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item1_expand, 7);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item1_text, 8);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item1_btt, 9);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line, 10);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item2_title, 11);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item2_expand, 12);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item2_text, 13);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item2_btt, 14);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line1, 15);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item3_title, 16);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item3_expand, 17);
        // Note there is no item3_text entry here. That LinearLayout is passed from slot 1 instead.
        sViewsWithIds.put(com.garnorel.mobile.R.id.item3_btt, 18);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line2, 19);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item4_title, 20);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item4_expand, 21);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item4_text, 22);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item4_btt, 23);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line3, 24);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item5_title, 25);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item5_expand, 26);
        // Item 5 likewise has no text id; its LinearLayout comes from slot 2.
        sViewsWithIds.put(com.garnorel.mobile.R.id.item5_btt, 27);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line4, 28);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item6_title, 29);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item6_expand, 30);
        // Item 6 has no text id either; its LinearLayout comes from slot 3.
        sViewsWithIds.put(com.garnorel.mobile.R.id.item6_btt, 31);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line5, 32);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item7_title, 33);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item7_expand, 34);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item7_text, 35);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item7_btt, 36);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line6, 37);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item8_title, 38);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item8_expand, 39);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item8_text, 40);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item8_btt, 41);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line7, 42);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item9_title, 43);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item9_expand, 44);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item9_text, 45);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item9_btt, 46);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line8, 47);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item10_title, 48);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item10_expand, 49);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item10_text, 50);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item10_btt, 51);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line9, 52);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item11_title, 53);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item11_expand, 54);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item11_text, 55);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item11_btt, 56);
        sViewsWithIds.put(com.garnorel.mobile.R.id.horizontal_line10, 57);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item12_title, 58);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item12_expand, 59);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item12_text, 60);
        sViewsWithIds.put(com.garnorel.mobile.R.id.item12_btt, 61);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x2
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public PaperlessFaqSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the array size and must be one more than the highest slot in the map (61). A
        // smaller number would leave item12Btt out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private PaperlessFaqSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field: the view model, local field id 0 in
        // onFieldChange. After that come the views, cast from their slots in the parent's
        // string-sorted order. For example, slot 57 becomes horizontalLine10, which is the sixth
        // argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[43]);
        // Clears the tags on the four views that have no id entry. These are the same four that
        // occupy slots 0 to 3.
        this.faqScrollview.setTag(null);
        this.item3Text.setTag(null);
        this.item5Text.setTag(null);
        this.item6Text.setTag(null);
        // Tags the root view so it can be linked back to this binding.
        setRootTag(root);
        // Sets a pending state, so the first binding pass runs even though no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, so any earlier bit such as 0x1 is
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules the pass that eventually reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any nonzero value, including the
        // 0x1 set by onChangeViewModel, reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any unknown id, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 361 is the generated id of the viewModel variable
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.pay.paperless.PaperlessFAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.bill.pay.paperless.PaperlessFAQViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, which matches
        // executeBindings reading nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.pay.paperless.PaperlessFAQViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bill.pay.paperless.PaperlessFAQViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other property id leaves the flags as
        // they are and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every pending bit under the lock. No view is changed in this pass, so
            // hasPendingBindings returns false afterwards until the flags are set again.
            mDirtyFlags = 0;
        }
    }
}
