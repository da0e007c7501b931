/*
 * Feeds a ViewPager with one page per product video, each showing a Glide-loaded thumbnail, a play
 * icon and the video title on a button. Tapping the page opens VideoPlayerActivity with that
 * video's URL, and the pager matches and removes pages by the inflated root view itself.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.product.VideosProduct
import com.torrario.gwholesaler.ui.activities.VideoPlayerActivity
import com.torrario.gwholesaler.ui.listner.DownloaderCallback
import com.torrario.gwholesaler.utils.getGlideProgress
import java.util.ArrayList

class ProductDetailVideoPagerAdapter(
    private val context: Context,
    arrayListVideo: ArrayList<VideosProduct>?,
    private var listener: DownloaderCallback
):PagerAdapter() {
    /**
     * The constructor accepts a nullable list, but a null one throws here at construction.
     */
    private var arrayList: ArrayList<VideosProduct> = arrayListVideo!!
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return arrayList.size
    }

    /**
     * Inflates a fresh page each time; nothing is recycled between positions.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = layoutInflater.inflate(
            R.layout.item_layout_video_view, container, false
        )
        val vv =
            itemView.findViewById<View>(R.id.vvUploadedVideo) as VideoView
        // Pages open in thumbnail mode: the VideoView stays hidden and playback happens in a
        // separate activity.
        vv.visibility = View.GONE
        val imgThumb =
            itemView.findViewById<View>(R.id.imgLoadTestimonialVideo) as ImageView
        imgThumb.visibility = View.VISIBLE
        val imgPlay =
            itemView.findViewById<View>(R.id.imgPlayVideo) as ImageView
        imgPlay.visibility = View.VISIBLE
        val btn = itemView.findViewById<View>(R.id.tvItemDetailProductName) as AppCompatButton
        btn.text = arrayList[position].title

        // While the thumbnail loads, the placeholder from getGlideProgress is shown; if the load
        // fails, the stock photo placeholder replaces it.
        Glide.with(context).load(arrayList[position].thumbnail)
            .placeholder(
                getGlideProgress(
                    context
                )
            )
            .error(R.drawable.ic_place_holder_photo)
            .into(itemView.findViewById<View>(R.id.imgLoadTestimonialVideo) as ImageView)

        val rl = itemView.findViewById<View>(R.id.relativeVideoViewMain) as RelativeLayout

        // The lambda captures this page's position, so a tap sends the video URL of the item at
        // that position under the "VideoURL" extra.
        rl.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    VideoPlayerActivity::class.java
                ).putExtra("VideoURL", arrayList[position].video)
            )
        }
        // The root view is added and also returned as the page key, which is what isViewFromObject
        // and destroyItem rely on.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // The cast requires the root of item_layout_video_view to be a RelativeLayout; any other
        // root type throws here.
        container.removeView(`object` as RelativeLayout)

    }

    /**
     * Identity comparison works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`

    }
}
