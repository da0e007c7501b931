/*
 * Declares one no-argument callback, onClickSelectOrder.
 */
package com.torrario.gwholesaler.ui.listner

interface MyComplaintsToolbarListener {
    fun onClickSelectOrder()
}
