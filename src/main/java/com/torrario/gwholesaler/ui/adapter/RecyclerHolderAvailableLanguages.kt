/*
 * Shows one available language as a text row and, on tap, passes that same language object to the
 * settings listener handed to bind.
 */
package com.torrario.gwholesaler.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.databinding.ItemLanguageAvailableBinding
import com.torrario.gwholesaler.ui.listner.SettingsListener

class RecyclerHolderAvailableLanguages(private var applicationBinding: ItemLanguageAvailableBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mAvailableServiceArea: AvailableLanguage, listener: SettingsListener?) {
        try {
            applicationBinding.tvAvailableLanguages.text = mAvailableServiceArea.name
            // The click handler captures this call's language, so a recycled row reports the item
            // it was most recently bound to.
            applicationBinding.tvAvailableLanguages.setOnClickListener {
                listener!!.onSelectLanguage(mAvailableServiceArea)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
