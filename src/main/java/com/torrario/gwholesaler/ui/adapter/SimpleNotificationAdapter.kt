/*
 * Shows notifications as rows, each with a description. When fileName is set, a row also has an
 * image preview loaded by Glide, which a tap on the description collapses or expands. The adapter
 * holds the list in the public mCategoryList and hands each item, with the context and listener,
 * to the nested holder. The holder drives the visibility of the preview and of its two arrow
 * icons.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Notification
import com.torrario.gwholesaler.databinding.ItemSimpleNotificationBinding
import com.torrario.gwholesaler.ui.listner.NotificationListener

class SimpleNotificationAdapter(
    context: Context,
    listener: NotificationListener,
    var mCategoryList: ArrayList<Notification>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context = context
    private var listener: NotificationListener = listener
    override fun getItemCount(): Int {
        return mCategoryList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            ItemSimpleNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderSimpleNotificationAdapter(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val databaseHelper =
            holder as RecyclerHolderSimpleNotificationAdapter
        databaseHelper.bind(mContext, listener, mCategoryList[position])
    }

    /**
     * The id equals the position, so row 3 has id 3; the id marks a slot, not a particular
     * notification.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class RecyclerHolderSimpleNotificationAdapter(private var applicationBinding: ItemSimpleNotificationBinding) :
        RecyclerView.ViewHolder(applicationBinding.root) {
        fun bind(
            mContext: Context,
            listener: NotificationListener?,
            order: Notification
        ) {
            applicationBinding.tvDescriptionNotification.text = order.description
            // Toggles the attachment preview when the notification has a file
            applicationBinding.llNotificationDescription.setOnClickListener {
                // The fileName check runs at click time, so a tap on a row without a file changes
                // nothing.
                if (!order.fileName.isNullOrEmpty()) {
                    // The visibility of ivDownNotification serves as the expanded state: when it
                    // is visible the preview is open, so the tap hides rlChildView and switches to
                    // the expand icon.
                    if (applicationBinding.ivDownNotification.visibility == View.VISIBLE) {
                        applicationBinding.rlChildView.visibility = View.GONE
                        applicationBinding.ivExpandNotification.visibility = View.VISIBLE
                        applicationBinding.ivDownNotification.visibility = View.GONE
                    } else {
                        applicationBinding.rlChildView.visibility = View.VISIBLE
                        applicationBinding.ivExpandNotification.visibility = View.GONE
                        applicationBinding.ivDownNotification.visibility = View.VISIBLE
                    }
                }
            }
            try {
                // rlChildView is set in both branches, so a recycled row does not keep the
                // previous item's preview visibility.
                if (!order.fileName.isNullOrEmpty()) {
                    applicationBinding.rlChildView.visibility = View.VISIBLE
                    // DiskCacheStrategy.DATA caches the fetched source data. ic_logo shows while
                    // the image loads and also if loading fails.
                    Glide.with(mContext).load(order.fileName)
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo).into(applicationBinding.ivPlay)
                } else {
                    applicationBinding.rlChildView.visibility = View.GONE
                    // For a row without a file the down arrow is hidden too, and it stays hidden
                    // because taps on such rows are ignored.
                    applicationBinding.ivDownNotification.visibility = View.GONE
                }
            } catch (ignored: Exception) {

            }

        }
    }

}
