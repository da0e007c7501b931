/*
 * Shows AvailableLanguage items in a RecyclerView and lets the caller narrow them with a text
 * query. Two lists are kept: the full list, set through the constructor or mUpdateList, and the
 * displayed list that getItemCount and onBindViewHolder read. The Filter scans the full list in
 * performFiltering, and publishResults swaps the displayed list and redraws, so filtering never
 * changes the full list. Each row's holder binds one item together with the listener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.databinding.ItemLanguageAvailableBinding
import com.torrario.gwholesaler.ui.listner.SettingsListener

class AvailableLanguagesAdapter(

    private var mAvailableServiceAreaList: ArrayList<AvailableLanguage>,
    private var listener: SettingsListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as the full list, so every item shows until a filter result
     * is published.
     */
    private var mDisplayServiceAreaList: ArrayList<AvailableLanguage> = mAvailableServiceAreaList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageAvailableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderAvailableLanguages(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val language = mDisplayServiceAreaList[position]
        (holder as RecyclerHolderAvailableLanguages).bind(language, listener)
    }

    override fun getItemCount(): Int {
        return mDisplayServiceAreaList.size
    }

    fun mUpdateList(category: ArrayList<AvailableLanguage>) {

        this.mAvailableServiceAreaList = category
        // Pointing both fields at the new list drops any filter in effect until the query is
        // applied again.
        this.mDisplayServiceAreaList = category
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {

                val mFilterResults = FilterResults()
                val mList = ArrayList<AvailableLanguage>()
                // An empty query returns the full list object itself, which brings every item
                // back.
                if (constraint.isEmpty()) {
                    mFilterResults.count = mAvailableServiceAreaList.size
                    mFilterResults.values = mAvailableServiceAreaList
                } else {
                    try {
                        // Matching is a case-insensitive substring test on the name, so the query
                        // "ENG" becomes "eng" and matches "English".
                        val charSequenceLowerCase: CharSequence = constraint.toString().lowercase()
                        // Always search the full list so that a shorter query widens the result again
                        val subListSize = mAvailableServiceAreaList.size
                        for (i in 0 until subListSize) {

                            if (mAvailableServiceAreaList[i].name!!.lowercase().contains(charSequenceLowerCase.toString()) ||
                                mAvailableServiceAreaList[i].name!!.toString().lowercase()
                                    .contains(charSequenceLowerCase.toString()) ||
                                mAvailableServiceAreaList[i].name?.lowercase()
                                    ?.contains(charSequenceLowerCase.toString()) == true
                            ) {

                                mList.add(mAvailableServiceAreaList[i])
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in the scan is printed, and the matches gathered before it
                        // are still returned.
                        e.printStackTrace()
                    }
                    mFilterResults.count = mList.size
                    mFilterResults.values = mList
                    println("-----------------------------" + mList.size)
                }
                return mFilterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Android calls this on the main thread after performFiltering has run on a worker
                // thread, so the list swap and redraw happen on the thread where the view reads
                // them.
                mDisplayServiceAreaList = results.values as ArrayList<AvailableLanguage>
                notifyDataSetChanged()
            }
        }
    }

}
