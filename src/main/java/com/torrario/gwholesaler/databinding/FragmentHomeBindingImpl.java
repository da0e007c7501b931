/*
 * Binds the home screen's views and keeps four of its labels in step with a LanguageKey. The
 * constructor maps the inflated views into a 27-slot array, passes most of them to the superclass,
 * then invalidates everything so the first executeBindings pass sets the texts. setLanguages
 * stores the new object, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the
 * dirty bits under the lock, reads the homeKey strings and writes them into the text views. The
 * view model is stored but not read here, and setting it marks nothing dirty.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 5 to 26. Slots 0 to 4 are
        // not listed here; they hold the root and the four views whose text is set in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLocationHeader, 5);
        sViewsWithIds.put(R.id.ivEditLocation, 6);
        sViewsWithIds.put(R.id.tvDeliveryTo, 7);
        sViewsWithIds.put(R.id.tvCurrentLocation, 8);
        sViewsWithIds.put(2131362701, 9);
        sViewsWithIds.put(2131362931, 10);
        sViewsWithIds.put(R.id.ivSearchItems, 11);
        sViewsWithIds.put(R.id.swipeToRefreshHomeList, 12);
        sViewsWithIds.put(R.id.cvDeliverySlotTime, 13);
        sViewsWithIds.put(R.id.tvDeliverySlot, 14);
        sViewsWithIds.put(R.id.llBanner, 15);
        sViewsWithIds.put(R.id.viewpagerBanner, 16);
        sViewsWithIds.put(R.id.pageIndicatorBanner, 17);
        sViewsWithIds.put(R.id.rlAllCategory, 18);
        sViewsWithIds.put(R.id.tvTitleCategorySize, 19);
        sViewsWithIds.put(R.id.rvAllCategory, 20);
        sViewsWithIds.put(R.id.llOffers, 21);
        sViewsWithIds.put(R.id.viewpagerOffers, 22);
        sViewsWithIds.put(R.id.pageIndicatorOffers, 23);
        sViewsWithIds.put(R.id.rvTopOrders, 24);
        sViewsWithIds.put(R.id.tvTitleRecommendedOrders, 25);
        sViewsWithIds.put(R.id.rvTopRecommended, 26);
    }
    /**
     * The root and the delivery-slot label are kept privately because the superclass constructor
     * takes neither of them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root view and fills a 27-element array, one slot per index 0 to 26,
     * using sViewsWithIds for the id-based slots.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order the superclass constructor expects. The 0 is
     * the count of observable fields watched, which matches onFieldChange always returning false.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.rd.PageIndicatorView) bindings[17]
            , (com.rd.PageIndicatorView) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has placed it in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitleCategory.setTag(null);
        this.tvTitleOffers.setTag(null);
        this.tvTitleTopOrders.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Without this, no pass would run until setLanguages, and the labels would keep whatever
        // text the layout gave them.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x4 rather than OR-ing. Since 0x4 & 0x5 is nonzero, the next
     * executeBindings recomputes all four labels even if mLanguages has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind is called outside the lock, after the flag is already visible.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which covers both a pending setLanguages (0x1) and a full
     * invalidation (0x4).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 goes to setLanguages and id 4 to setViewmodel; any other id is ignored and
     * returns false. A wrong object type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after a pass the flags are 0. setLanguages(x) makes them 0x1, and the next
     * executeBindings sees 0x1 & 0x5 = 0x1 and rewrites all four labels from x.
     * notifyPropertyChanged(2) uses the same id that setVariable maps to this setter.
     */
    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable fields are registered (field count 0), so there is never a field change to act
     * on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A setter that runs after the snapshot sets
     * fresh bits and schedules another pass, so that change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesHomeKeyAllOffersLanguagesHomeKeyAllOffersAndroidxDatabindingLibraryBaseBinderRUTvTitleOffersAndroidResourcesGetStringRAllOffers = null;
        java.lang.String languagesHomeKeyAllOffers = null;
        java.lang.String languagesHomeKeyAllCategories = null;
        java.lang.String languagesHomeKeyNextDeliverySlotLanguagesHomeKeyNextDeliverySlotAndroidxDatabindingLibraryBaseBinderRUMboundView1AndroidResourcesGetStringRNextDeliverySlot = null;
        java.lang.String languagesHomeKeyAllCategoriesLanguagesHomeKeyAllCategoriesAndroidxDatabindingLibraryBaseBinderRUTvTitleCategoryAndroidResourcesGetStringRAllCategories = null;
        java.lang.String languagesHomeKeyTopOrdersLanguagesHomeKeyTopOrdersAndroidxDatabindingLibraryBaseBinderRUTvTitleTopOrdersAndroidResourcesGetStringRTopOrders = null;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;

        // Bit 0x1 comes from setLanguages and bit 0x4 from invalidateAll; either one causes the
        // labels to be recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // If languages is null, all four strings stay null and each text view is given
                // null in the write step.
                if (languages != null) {
                    // read Languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                }

                // If homeKey is null, the raw values stay null but languages is non-null.
                // checkAndGetValueByValue is therefore still called, with null as its first
                // argument and the bundled resource string as its second.
                if (languagesHomeKey != null) {
                    // read Languages.homeKey.allOffers
                    languagesHomeKeyAllOffers = languagesHomeKey.getAll_offers();
                    // read Languages.homeKey.topOrders
                    languagesHomeKeyTopOrdersLanguagesHomeKeyTopOrdersAndroidxDatabindingLibraryBaseBinderRUTvTitleTopOrdersAndroidResourcesGetStringRTopOrders = languagesHomeKey.getTop_Orders();
                    // read Languages.homeKey.nextDeliverySlot
                    languagesHomeKeyNextDeliverySlotLanguagesHomeKeyNextDeliverySlotAndroidxDatabindingLibraryBaseBinderRUMboundView1AndroidResourcesGetStringRNextDeliverySlot = languagesHomeKey.getNext_Delivery_Slot();
                    // read Languages.homeKey.allCategories
                    languagesHomeKeyAllCategories = languagesHomeKey.getAll_categories();
                }
                // For top orders and next delivery slot, the long-named variable first holds the
                // raw homeKey value and is then overwritten with the checked result. All offers
                // and all categories use separate raw variables.
                if (languages != null) {
                    // Each call pairs a homeKey value with the matching bundled string, read
                    // through the target view's Resources. The view's text is whatever
                    // checkAndGetValueByValue returns.
                    languagesHomeKeyAllOffersLanguagesHomeKeyAllOffersAndroidxDatabindingLibraryBaseBinderRUTvTitleOffersAndroidResourcesGetStringRAllOffers = languages.checkAndGetValueByValue(languagesHomeKeyAllOffers, this.tvTitleOffers.getResources().getString(R.string.all_offers));
                    languagesHomeKeyTopOrdersLanguagesHomeKeyTopOrdersAndroidxDatabindingLibraryBaseBinderRUTvTitleTopOrdersAndroidResourcesGetStringRTopOrders = languages.checkAndGetValueByValue(languagesHomeKeyTopOrdersLanguagesHomeKeyTopOrdersAndroidxDatabindingLibraryBaseBinderRUTvTitleTopOrdersAndroidResourcesGetStringRTopOrders, this.tvTitleTopOrders.getResources().getString(R.string.top_orders));
                    languagesHomeKeyNextDeliverySlotLanguagesHomeKeyNextDeliverySlotAndroidxDatabindingLibraryBaseBinderRUMboundView1AndroidResourcesGetStringRNextDeliverySlot = languages.checkAndGetValueByValue(languagesHomeKeyNextDeliverySlotLanguagesHomeKeyNextDeliverySlotAndroidxDatabindingLibraryBaseBinderRUMboundView1AndroidResourcesGetStringRNextDeliverySlot, this.mboundView1.getResources().getString(R.string.next_delivery_slot));
                    languagesHomeKeyAllCategoriesLanguagesHomeKeyAllCategoriesAndroidxDatabindingLibraryBaseBinderRUTvTitleCategoryAndroidResourcesGetStringRAllCategories = languages.checkAndGetValueByValue(languagesHomeKeyAllCategories, this.tvTitleCategory.getResources().getString(R.string.all_categories));
                }
        }
        // Uses the same mask as the compute step, so views are written only in a pass where their
        // strings were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesHomeKeyNextDeliverySlotLanguagesHomeKeyNextDeliverySlotAndroidxDatabindingLibraryBaseBinderRUMboundView1AndroidResourcesGetStringRNextDeliverySlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCategory, languagesHomeKeyAllCategoriesLanguagesHomeKeyAllCategoriesAndroidxDatabindingLibraryBaseBinderRUTvTitleCategoryAndroidResourcesGetStringRAllCategories);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOffers, languagesHomeKeyAllOffersLanguagesHomeKeyAllOffersAndroidxDatabindingLibraryBaseBinderRUTvTitleOffersAndroidResourcesGetStringRAllOffers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTopOrders, languagesHomeKeyTopOrdersLanguagesHomeKeyTopOrdersAndroidxDatabindingLibraryBaseBinderRUTvTitleTopOrdersAndroidResourcesGetStringRTopOrders);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
