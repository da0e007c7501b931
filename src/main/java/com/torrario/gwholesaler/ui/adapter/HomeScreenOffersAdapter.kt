/*
 * Supplies ViewPager pages inflated from item_home_banner. Each page is added to the pager on
 * creation and removed when the pager drops it. bannersArrayList stores a new list and calls
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, the pager then discards and
 * re-creates every page.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.ui.listner.HomeActivityListener

class HomeScreenOffersAdapter(
    private val mContext: Context,
    private var bannersArrayList: ArrayList<Banner>,
    private var listener: HomeActivityListener
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, collection, false)
        view.findViewById<ConstraintLayout>(R.id.constrainRootItemProduct).setOnClickListener {

        }

        (collection as ViewPager).addView(view)
        // The inflated view is also returned as the page key, which isViewFromObject compares by
        // identity.
        return view
    }

    /**
     * The key handed back here is the view that instantiateItem returned, so removing it detaches
     * that page.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as RelativeLayout)
    }

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view === viewObject as RelativeLayout
    }

    fun bannersArrayList(updatedList: ArrayList<Banner>) {
        this.bannersArrayList = updatedList
        notifyDataSetChanged()
    }

    /**
     * The page count is fixed at 4, whatever bannersArrayList holds.
     */
    override fun getCount(): Int {
        return 4
    }

    override fun getItemPosition(viewObject: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


}
