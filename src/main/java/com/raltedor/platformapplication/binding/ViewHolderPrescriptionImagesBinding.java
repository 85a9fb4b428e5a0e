/*
 * Shows one prescription in a list cell: the image is loaded through the shared ViewBindings
 * component, and the patient and doctor names go into two text views. Each setter stores its
 * value, sets its own dirty bit and asks for a rebind. The rebind pass, executeBindings, reads and
 * clears the bits under the lock and updates only the views whose inputs changed. The constructor
 * needs a binding component, because image loading goes through it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;
import com.raltedor.platformapplication.repository.db.room.entity.Prescription;

/**
 * Binds one prescription attached to an order: the uploaded image and the patient and doctor names.
 */
public class ViewHolderPrescriptionImagesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView prescriptionImage;

    @NonNull
    public final TextView patientNameText;

    @NonNull
    public final TextView doctorNameText;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private Order mOrder;

    @Nullable
    private Prescription mPrescription;

    /**
     * Dirty bits: 0x1 order, 0x2 prescription, 0x4 full rebind. Starting at -1 marks everything,
     * until the constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderPrescriptionImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings fills with the tagged views: one slot for
        // the root and one for each of the three child views, in the order the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewHolderPrescriptionImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.prescriptionImage = (ImageView) bindings[1];
        this.patientNameText = (TextView) bindings[2];
        this.doctorNameText = (TextView) bindings[3];
        // Fails at once when no binding component was supplied, instead of later when
        // executeBindings asks it for ViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.prescriptionImage.setTag(null);
        this.patientNameText.setTag(null);
        this.doctorNameText.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them in. Only the full-rebind bit stays set, and
            // the mask in executeBindings includes it, so the next pass rewrites all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which is from a setter or invalidateAll until the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. Each id matches the one its setter passes to
        // notifyPropertyChanged.
        if (137 == variableId) {
            setOrder((Order) variable);
        } else if (150 == variableId) {
            setPrescription((Prescription) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public void setPrescription(@Nullable Prescription prescription) {
        // Old and new values are not compared, so setting the same prescription again still
        // updates all three views.
        this.mPrescription = prescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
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
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // this pass sets its bit afresh and gets a later pass of its own, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Prescription prescription = mPrescription;
        // 0x6 is the prescription bit plus the full-rebind bit. For example, setPrescription alone
        // gives 0x2, and 0x2 & 0x6 is nonzero, so the three views update.
        if ((dirtyFlags & 0x6L) != 0) {
            String imageUrl = null;
            if (prescription != null) {
                // The access URL is the one the file can be read from; the plain URL is the fallback.
                imageUrl = prescription.getAccessUrl() != null ? prescription.getAccessUrl() : prescription.getUrl();
            }
            // With no prescription, loadImageUrl receives a null URL and both names are set to
            // null.
            mBindingComponent.getViewBindings().loadImageUrl(this.prescriptionImage, imageUrl);
            TextViewBindingAdapter.setText(this.patientNameText, prescription != null ? prescription.getPatientName() : null);
            TextViewBindingAdapter.setText(this.doctorNameText, prescription != null ? prescription.getDoctorName() : null);
        }
    }
}
