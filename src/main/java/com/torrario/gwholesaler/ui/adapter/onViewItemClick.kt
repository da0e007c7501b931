/*
 * A one-method callback that reports the clicked item's position.
 */
package com.torrario.gwholesaler.ui.adapter

interface onViewItemClick {
    fun onViewItemClick(position: Int)
}
