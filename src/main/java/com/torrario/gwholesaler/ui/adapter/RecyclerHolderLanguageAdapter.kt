/*
 * Shows one language option as a radio button whose checked state and label come from
 * AvailableLanguage. Taps go to the LanguageSelection listener with the row position, and this
 * holder never unchecks other rows.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.databinding.ItemLanguageSelectionBinding
import com.torrario.gwholesaler.ui.listner.LanguageSelection

class RecyclerHolderLanguageAdapter(private var applicationBinding: ItemLanguageSelectionBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    private var lastCheckedRB: RadioButton? = null

    fun bind(
        mContext: Context,
        availableLanguage: AvailableLanguage,
        listener: LanguageSelection
    ) {
        // Checked state is reset from the model on every bind, so a recycled button does not keep
        // a previous row's selection.
        applicationBinding.rbLanguageSelection.isChecked = availableLanguage.isChecked
        applicationBinding.rbLanguageSelection.text = availableLanguage.name

        applicationBinding.rbLanguageSelection.setOnClickListener {
            listener.onClickSelectLanguage(adapterPosition, availableLanguage)
        }
    }

}
