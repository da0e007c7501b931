/*
 * Drives an expandable filter list in which each FiltersData is a group header and its options are
 * checkable child rows. Check state lives on the model objects, not in the views. Toggling a child
 * updates that option and its group flag, then redraws the list. mUpdateList refills the list in
 * place, mClearAllFilter resets every flag, and mGetFilterJSON reads the flags back into a map
 * keyed by each checked group's key. Views are recycled, so every bind rewrites text, colour,
 * rotation and check state from the model.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.network.responses.categoryfilter.FilterOptions
import com.torrario.gwholesaler.data.network.responses.categoryfilter.FiltersData

/**
 * The list passed in is changed in place by mUpdateList, mClearAllFilter and the check handlers,
 * so the caller's list sees the same changes.
 */
class CategoryFilterExpandableAdapter (
    private val mContext: Context,
    private val mCategoryFilterItemList: ArrayList<FiltersData>
) : BaseExpandableListAdapter() {
    override fun getGroupCount(): Int = mCategoryFilterItemList.size

    override fun getChildrenCount(groupPosition: Int): Int = mCategoryFilterItemList[groupPosition].options.size

    override fun getGroup(groupPosition: Int): FiltersData = mCategoryFilterItemList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): FilterOptions = mCategoryFilterItemList[groupPosition].options[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids are unique only within a group; because hasStableIds returns false, the list view
     * does not rely on them to track items across changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    /**
     * While the group is expanded, the title and arrow take the primary colour and the arrow turns
     * 180 degrees. Otherwise both are reset to black and 0 degrees, because a recycled view may
     * still carry the expanded state.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var mConvertView = convertView
        try {
            val headerTitle = getGroup(groupPosition)
            if (mConvertView == null) {
                val infalInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflating with a null parent means layout parameters on the root of the layout
                // file are not applied to the row.
                mConvertView = infalInflater.inflate(R.layout.item_list_category_detail_filter, null)
            }
            if (mConvertView != null) {
                val tvFilterTitle = mConvertView.findViewById(R.id.tvFilterTitle) as TextView
                val imgExpandFilter = mConvertView.findViewById(R.id.imgExpandFilter) as ImageView
                tvFilterTitle.text = headerTitle.name
                if (isExpanded) {
                    imgExpandFilter.rotation = 180f
                    tvFilterTitle.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.colorPrimary
                        )
                    )
                    imgExpandFilter.setColorFilter(
                        ContextCompat.getColor(
                            mContext, R.color.colorPrimary
                        )
                    )
                } else {
                    tvFilterTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    imgExpandFilter.setColorFilter(ContextCompat.getColor(mContext, R.color.black))
                    imgExpandFilter.rotation = 0f
                }
            }
        } catch (e: Exception) {
            // ignored
        }
        return mConvertView!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var mConvertView = convertView
        try {
            val mFilterDetailItem = getChild(groupPosition, childPosition)
            if (mConvertView == null) {
                val infalInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                mConvertView = infalInflater.inflate(R.layout.item_list_category_detail_filter_item, null)
            }
            if (mConvertView != null) {
                try {
                    val tvAvailableFilter = mConvertView.findViewById(R.id.tvAvailableFilter) as TextView
                    val mCbCategoryItemFilter = mConvertView.findViewById(R.id.cbCategoryItemFilter) as CheckBox

                    tvAvailableFilter.text = mFilterDetailItem.name
                    // The old listener is removed before isChecked is set, so restoring the stored
                    // state on a recycled row does not fire the listener of the row it last showed
                    // and overwrite another option's flag.
                    mCbCategoryItemFilter.setOnCheckedChangeListener(null)
                    mCbCategoryItemFilter.isChecked = mFilterDetailItem.isChecked
                    // The lambda captures this bind's group and child positions, which is why it
                    // is replaced on every bind.
                    mCbCategoryItemFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                        mManageCheckedListener(
                            groupPosition,
                            childPosition,
                            isChecked
                        )
                    }
                    // A tap anywhere on the row toggles the checkbox through performClick, which
                    // fires the listener set just above.
                    mConvertView.setOnClickListener { mCbCategoryItemFilter.performClick() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mConvertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * The group stays checked while any of its options is, so mGetFilterJSON sends the rest.
     */
    private fun mManageCheckedListener(groupPosition: Int, childPosition: Int, isChecked: Boolean) {
        mCategoryFilterItemList[groupPosition].options[childPosition].isChecked = isChecked
        // The flag is recomputed from all options, so unchecking the last checked option clears
        // the group. For example, options [checked, unchecked] become [unchecked, unchecked] and
        // any gives false.
        mCategoryFilterItemList[groupPosition].isChecked = mCategoryFilterItemList[groupPosition].options.any { it.isChecked }
        // Redraws every visible row, so the header colours and check boxes reflect the new flags.
        notifyDataSetChanged()
    }

    /**
     * Copies into the existing list instead of swapping the reference, so the adapter keeps
     * working on the same list object it was built with.
     */
    fun mUpdateList(filters: ArrayList<FiltersData>) {
        mCategoryFilterItemList.clear()
        mCategoryFilterItemList.addAll(filters)
        notifyDataSetChanged()
    }

    /**
     * Resets every group and option flag; when the list is empty, nothing is changed and no redraw
     * is requested.
     */
    fun mClearAllFilter() {
        if (mCategoryFilterItemList.isNotEmpty()) {
            for (i in mCategoryFilterItemList.indices) {
                mCategoryFilterItemList[i].isChecked = false
                if (mCategoryFilterItemList[i].options.isNotEmpty()) {
                    for (j in mCategoryFilterItemList[i].options.indices) {
                        mCategoryFilterItemList[i].options[j].isChecked = false
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Builds one entry per checked group and leaves unchecked groups out entirely. The value is
     * the ids of that group's checked options, joined by commas into a String. For example, a
     * group with key "brand" and checked options with ids 3 and 7 yields "brand" to "3,7".
     */
    fun mGetFilterJSON(): HashMap<String, Any> {
        val hashMaMap = HashMap<String,Any>()
        for (i in mCategoryFilterItemList.indices) {
            if (mCategoryFilterItemList[i].isChecked) {
                val listJsonArray = ArrayList<Any>()
                for (j in mCategoryFilterItemList[i].options.indices) {
                    if (mCategoryFilterItemList[i].options[j].isChecked) {
                        listJsonArray.add(mCategoryFilterItemList[i].options[j].id)
                    }
                }
                hashMaMap[mCategoryFilterItemList[i].key] = listJsonArray.joinToString(",")
            }
        }
        return hashMaMap
    }
}
