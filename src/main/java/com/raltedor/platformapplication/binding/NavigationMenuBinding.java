/*
 * Binds the navigation drawer: a scroll view holding sign-in, category, help, chat, quick-link and
 * footer sections, plus an included social-media block. Three click sources share one
 * ClickCallback dispatcher that forwards to the CategoryFragment held in viewModel, and a Boolean
 * flag controls whether the chat row's arrow, icon and text are shown. Setters set dirty bits (0x2
 * viewModel, 0x4 flag), invalidateAll sets 0x8, and executeBindings applies only the affected
 * groups and then flushes the included block. Invalidation, pending checks and the lifecycle owner
 * are all passed on to the included block.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.category.CategoryFragment;

public class NavigationMenuBinding extends BaseNavigationMenuBinding implements ClickCallback.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 44 views; the view at index 4 hosts the social_media_block include, whose
        // binding is stored at index 13.
        sIncludes = new IncludedLayouts(44);
        sIncludes.setIncludes(4, new String[]{"social_media_block"}, new int[]{13}, new int[]{com.raltedor.bookhive.R.layout.social_media_block});
        sViewsWithIds = new SparseIntArray();
        // Indices 14 to 43 are resolved by view id; indices 0 to 12 come from binding tags.
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_login_header, 14);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_sign_in, 15);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.sign_in_image, 16);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.catRecyclerView, 17);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_hot_deals, 18);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_navigation_header, 19);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_nav_header, 20);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_parent_cat, 21);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_back_button, 22);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_back_arrow, 23);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.header_image_help_block, 24);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.header_text_help_block, 25);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.navRecyclerView, 26);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.header_image_social_block, 27);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.header_text_social_block, 28);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.quickLinksToggleIcon, 29);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.quickLinksIcon, 30);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.quickLinksHeading, 31);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.quickLinksRV, 32);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.email_icon, 33);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.supportEmail, 34);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.phone_icon, 35);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.supportPhone, 36);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.message_us_icon, 37);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.visit_us_icon, 38);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.visit_us_heading, 39);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.visit_address, 40);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_language, 41);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_logout, 42);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.iv_logout, 43);
    }
    /**
     * Fixed dispatchers built once in the constructor. Each reads viewModel only when clicked, so
     * replacing the view model never requires reattaching them.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final androidx.core.widget.NestedScrollView mboundView0;
    private  long mDirtyFlags = -1L;

    public NavigationMenuBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The array size must match the 44 declared in IncludedLayouts so every index used below
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private NavigationMenuBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; onFieldChange treats slot 0 as the social-media
        // block.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (BaseShareLinksBinding) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.parentCategoryLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.quickLinksHeader.setTag(null);
        this.chatText.setTag(null);
        this.chatIcon.setTag(null);
        this.chatButton.setTag(null);
        this.chatArrow.setTag(null);
        this.helpLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.linkText.setTag(null);
        this.shortcutLayout.setTag(null);
        this.signInLayout.setTag(null);
        // Registers the included binding as a child so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.socialMediaBlock);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that reattaches the click dispatchers, and it also
                // refreshes the chat visibility through mask 0xc.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh reaches the social-media views on the
        // next pass.
        socialMediaBlock.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included block counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (socialMediaBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, any LiveData bound inside the included block would have no lifecycle
        // to observe with.
        socialMediaBlock.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both variables unchanged.
        if (93 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setViewModel((CategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(java.lang.Boolean flag) {
        this.flag = flag;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so a new flag value recomputes visibility for the three
            // chat views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CategoryFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings covers bit 0x2 alone, so a new view model only schedules
            // a pass; clicks pick it up by reading the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the included block occupies an observed slot, so every other id is reported
                // as unchanged.
                return onChangeSocialMediaBlock((BaseShareLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialMediaBlock(BaseShareLinksBinding SocialMediaBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 so the change is pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // A null viewModel makes every case a silent no-op, so clicks before setViewModel are
            // ignored.
            case 1: {
                // localize variables for thread safety
                CategoryFragment viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHeaderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CategoryFragment viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onParentCategoryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CategoryFragment viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLinkClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;
        int flagViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows the chat views.
            boolean safeUnboxFlag = ViewDataBinding.safeUnbox(flag);
            // The extra bits are set only in the local snapshot after mDirtyFlags was cleared, so
            // they never reach hasPendingBindings.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // chat views are hidden while the flag is set
            flagViewGONEViewVISIBLE = safeUnboxFlag ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, so the
        // first pass always wires all three.
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentCategoryLayout.setOnClickListener(mCallback5);
            this.headerLayout.setOnClickListener(mCallback3);
            this.linkText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.chatArrow.setVisibility(flagViewGONEViewVISIBLE);
            this.chatIcon.setVisibility(flagViewGONEViewVISIBLE);
            this.chatText.setVisibility(flagViewGONEViewVISIBLE);
        }
        // Runs on every pass whatever the local bits, so pending changes in the included block are
        // applied along with this binding.
        ViewDataBinding.executeBindingsOn(socialMediaBlock);
    }
}
