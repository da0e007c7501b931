/*
 * Supplies banner pages to a ViewPager, inflating one item_home_banner layout per Banner. Glide
 * loads the image, showing a progress placeholder meanwhile and a fallback drawable on error, and
 * the banner name goes on a button. The page view returned by instantiateItem is also the key that
 * isViewFromObject matches by identity and destroyItem removes. Because getItemPosition returns
 * POSITION_NONE, every page is destroyed and rebuilt after bannersArrayList swaps the list.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.utils.getGlideProgress

class HomeScreenBannerAdapter(
    private val mContext: Context,
    private var bannersArrayList: ArrayList<Banner>,
    private var listener: HomeActivityListener

) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because the page is added to the pager explicitly just before it
        // is returned.
        val layout = inflater.inflate(R.layout.item_home_banner, collection, false)

        val banner = bannersArrayList[position]
        if (banner != null) {
            Glide.with(mContext)
                .load(banner.bannerImage)
                .placeholder(getGlideProgress(mContext))
                .error(R.drawable.ic_place_holder_photo)
                .into(layout.findViewById<ImageView>(R.id.ivHomeBannerProductImage))

            val tvProductName = layout.findViewById(R.id.tvHomeBannerProductName) as AppCompatButton
            tvProductName.text = banner.name
        }

        // Taps are forwarded to the listener only for banners whose type is set; taps on other
        // banners do nothing.
        layout.findViewById<ConstraintLayout>(R.id.constrainRootItemProduct).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                if (banner.type != null) {
                    listener.onClickBanner(banner)
                }
            }
        })

        (collection as ViewPager).addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as RelativeLayout)
    }

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view === viewObject as RelativeLayout
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so after a data change
     * each page is recreated from the current list.
     */
    override fun getItemPosition(viewObject: Any): Int {
        return POSITION_NONE
    }

    /**
     * Replaces the reference rather than copying into the old list, and the notify call makes the
     * pager rebuild its pages from the new list.
     */
    fun bannersArrayList(updatedList: ArrayList<Banner>) {
        this.bannersArrayList = updatedList
        notifyDataSetChanged()
    }
}
