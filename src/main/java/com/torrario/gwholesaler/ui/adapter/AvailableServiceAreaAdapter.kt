/*
 * Lists available service areas in a RecyclerView, with a text search over city name, pincode and
 * area. The full list comes from the constructor or mUpdateList. The displayed list, which drives
 * getItemCount and binding, starts as that same object and is replaced only by publishResults or
 * mUpdateList. performFiltering builds a new list of matches from the full list, so clearing the
 * query brings every area back.
 */
package com.torrario.gwholesaler.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.databinding.ItemServiceAvailableAreaBinding
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaListener

class AvailableServiceAreaAdapter(

    private var mAvailableServiceAreaList: ArrayList<AvailableServicesAreaData>,
    private var listener: AvailableServicesAreaListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Shares the full list's object until the first published filter result gives it a new list.
     */
    private var mDisplayServiceAreaList: ArrayList<AvailableServicesAreaData> = mAvailableServiceAreaList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemServiceAvailableAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderAvailableServiceArea(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position indexes the displayed list, not the full one, so filtered rows bind the item
        // that is actually shown.
        val data = mDisplayServiceAreaList[position]
        (holder as RecyclerHolderAvailableServiceArea).bind(data, listener)
    }

    override fun getItemCount(): Int {
        return mDisplayServiceAreaList.size
    }

    fun mUpdateList(category: ArrayList<AvailableServicesAreaData>) {

        this.mAvailableServiceAreaList = category
        // Both fields take the new list, so any filter in effect is dropped and all new items
        // show.
        this.mDisplayServiceAreaList = category
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {

                val mFilterResults = FilterResults()
                val mList = ArrayList<AvailableServicesAreaData>()
                if (constraint.isEmpty()) {
                    mFilterResults.count = mAvailableServiceAreaList.size
                    mFilterResults.values = mAvailableServiceAreaList
                } else {
                    try {
                        // The query is lowercased once, and an item matches if its lowercased city
                        // name, pincode text or area contains it: "411" matches pincode 411001,
                        // and "PUNE" becomes "pune" and matches city "Pune".
                        val charSequenceLowerCase: CharSequence = constraint.toString().lowercase()
                        // Always search the full list so that a shorter query widens the result again
                        val subListSize = mAvailableServiceAreaList.size
                        for (i in 0 until subListSize) {

                            if (mAvailableServiceAreaList[i].cityName!!.lowercase().contains(charSequenceLowerCase.toString()) ||
                                mAvailableServiceAreaList[i].pincode.toString().lowercase()
                                    .contains(charSequenceLowerCase.toString()) ||
                                mAvailableServiceAreaList[i].area?.lowercase()?.contains(charSequenceLowerCase.toString()) == true
                            ) {

                                mList.add(mAvailableServiceAreaList[i])
                            }
                        }
                    } catch (e: Exception) {
                        // On any exception the stack trace is printed, and the partial match list
                        // is still returned.
                        e.printStackTrace()
                    }
                    mFilterResults.count = mList.size
                    mFilterResults.values = mList
                    println("-----------------------------" + mList.size)
                }
                return mFilterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Runs on the main thread once filtering finishes, and values always holds an
                // ArrayList here because both branches of performFiltering store one.
                mDisplayServiceAreaList = results.values as ArrayList<AvailableServicesAreaData>
                notifyDataSetChanged()
            }
        }
    }

}
