/*
 * Shows a list of image URLs as ViewPager pages. For each position, instantiateItem builds a
 * fit-centered ImageView and has Glide load the URL into it, with a progress placeholder and an
 * error drawable. It then adds the view to the pager and returns the view itself as the page key.
 * isViewFromObject matches pages by that identity, and destroyItem removes the same view.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.utils.getGlideProgress

/**
 * ViewPager adapter for the product detail images: one page per image URL.
 */
class ProductDetailImageViewPagerAdapter(
    private val mContext: Context?,
    private val imagesArrayList: ArrayList<String>
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val imageView = ImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // mContext must be non-null here, because the !! assertion throws otherwise.
        Glide.with(mContext!!)
            .load(imagesArrayList[position])
            .placeholder(getGlideProgress(mContext))
            .error(R.drawable.ic_place_holder_photo)
            .into(imageView)
        (collection as ViewPager).addView(imageView)
        return imageView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View)
    }

    override fun isViewFromObject(view: View, viewObject: Any): Boolean {
        return view === viewObject
    }

    override fun getCount(): Int {
        return imagesArrayList.size
    }
}
