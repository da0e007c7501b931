/*
 * Declares two file-private string constants used as argument key names.
 */
package com.torrario.gwholesaler.ui.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
