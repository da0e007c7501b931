package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torrario.gwholesaler.ui.fragment.OfferedFragment
import com.torrario.gwholesaler.ui.fragment.VoucherFragment

/**
 * Pager with one fragment per tab; totalTabs sets the page count, while getItem builds content
 * fragments for positions zero and one and an empty fragment for any other position.
 */
class OffersPagerAdapter(var context: Context, fm: FragmentManager, var totalTabs: Int) : FragmentPagerAdapter(fm) {

    /**
     * Each call builds a new fragment instance; position zero is the offers page and one is the
     * vouchers page.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return OfferedFragment()
            1 -> return VoucherFragment()
        }
        return Fragment()

    }

    override fun getCount(): Int {
        return totalTabs
    }


}
