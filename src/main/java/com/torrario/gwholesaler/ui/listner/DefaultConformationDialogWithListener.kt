/*
 * Declares two no-argument callbacks, one for the yes choice and one for the no choice.
 */
package com.torrario.gwholesaler.ui.listner

interface DefaultConformationDialogWithListener {
    fun onConformationClickYes()
    fun onConformationClickNo()
}
