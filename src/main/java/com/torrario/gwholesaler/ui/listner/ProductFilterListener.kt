/*
 * Declares clear and apply-filter callbacks, the second taking a HashMap of String to Any;
 * extending java.io.Serializable lets implementers be passed wherever a Serializable is expected.
 */
package com.torrario.gwholesaler.ui.listner

import java.io.Serializable

interface ProductFilterListener : Serializable {
    fun onClearFilter()
    fun onFilterApplied(mFilterHashMap: HashMap<String, Any>)
}
