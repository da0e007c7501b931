/*
 * Declares one no-argument callback, onClickTitleDialogWith.
 */
package com.torrario.gwholesaler.ui.listner

interface TitleDialogWithListener {
    fun onClickTitleDialogWith()
}
