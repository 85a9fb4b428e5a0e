/*
 * Binds one FAQ entry to two text views, the question and the answer, which are always refreshed
 * together from the faq variable. setFaq stores the entry, marks bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then writes both texts when that bit
 * or the full-rebind bit 0x2 is set. The answer block is found by id and passed to the base class
 * together with the question view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.model.FAQ;

/**
 * Binds one question and answer: the question line and, inside the answer block, the answer
 * text. Dirty bits: 0x1 faq, 0x2 a full rebind.
 */
public class FaqItemBinding2 extends FaqItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The answer block has an id but no binding tag, so it is found by id into slot 3. The
        // root takes slot 0, the question 1 and the answer text 2.
        sViewsWithIds.put(R.id.layout_answer, 3);
    }

    private final LinearLayout mboundView0;
    private final TextView answerText;
    private long mDirtyFlags = -1L;

    public FaqItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: answer block first, then the question text.
        // A wrong slot fails the cast during construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textQuestion.setTag(null);
        this.answerText = (TextView) bindings[2];
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast to FAQ, so any other type throws ClassCastException; null is accepted.
        if (63 == variableId) {
            setFaq((FAQ) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFaq(FAQ faq) {
        this.faq = faq;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same entry. A null faq writes null to
        // both views, leaving them empty.
        FAQ faq = this.faq;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textQuestion, faq != null ? faq.question : null);
            TextViewBindingAdapter.setText(this.answerText, faq != null ? faq.answer : null);
        }
    }
}
