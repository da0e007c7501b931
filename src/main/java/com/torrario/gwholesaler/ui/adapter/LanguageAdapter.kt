/*
 * Shows the available languages as RecyclerView rows. One ItemLanguageSelectionBinding is inflated
 * per row, and RecyclerHolderLanguageAdapter binds each AvailableLanguage with the
 * LanguageSelection listener. The adapter never replaces its list, so outside changes to it need a
 * matching notify call.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.databinding.ItemLanguageSelectionBinding
import com.torrario.gwholesaler.ui.listner.LanguageSelection

class LanguageAdapter(
    private var context: Context,
    private var availableLanguageList: ArrayList<AvailableLanguage>,
    private var listener: LanguageSelection
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLanguageSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderLanguageAdapter(binding)
    }

    /**
     * The position indexes the list directly, so the list must not shrink without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val language = availableLanguageList[position]
        (holder as RecyclerHolderLanguageAdapter).bind(context, language, listener)
    }

    override fun getItemCount(): Int {
        return availableLanguageList.size
    }

}
