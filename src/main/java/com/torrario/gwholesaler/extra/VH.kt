/*
 * Gives RecyclerView a plain holder around a row view, adding no fields or binding.
 */
package com.torrario.gwholesaler.extra

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VH(view: View) : RecyclerView.ViewHolder(view)
