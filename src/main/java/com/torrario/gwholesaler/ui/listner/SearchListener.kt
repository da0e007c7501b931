/*
 * Declares one callback that receives the search text as a String.
 */
package com.torrario.gwholesaler.ui.listner

interface SearchListener {
    fun onSearchClick(searchText: String)
}
