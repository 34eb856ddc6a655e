/*
 * A one-method callback contract. Implementers react through onSelect.
 */
package com.miratec.landador.ui.fragment

interface FragmentSelectStateListener {
    fun onSelect()
}
