/*
 * Collects alert texts, an input field, button layout and a selection callback, and build hands
 * them to a new ComposeFmAlertDialog. Each with* call only stores a value and returns the builder,
 * so call order does not matter and a later call for the same field wins. Nothing reaches a dialog
 * until build runs, and every build creates a fresh dialog.
 */
package com.bm.android.base.compose.common_ui

class ComposeFmAlertBuilder {

    private var titleStr: String? = null
    private var subtitleStr: String? = null
    private var inputInfo: FmAlertInputField? = null
    private var descContentStr: String? = null
    private var positiveButtonStr: String? = null
    private var medidateButtonStr: String? = null
    private var negativeButtonStr: String? = null
    /**
     * Defaults to vertical, and unlike the text fields it is always passed to the dialog by build.
     */
    private var buttonDirectionVertical = true
    private var selectCallback: ((ComposeFmAlertCallback) -> Unit)? = null

    fun withTitle(title: String): ComposeFmAlertBuilder {
        this.titleStr = title
        return this
    }

    fun withSubTitle(subTitle: String): ComposeFmAlertBuilder {
        this.subtitleStr = subTitle
        return this
    }

    fun withInputField(inputInfo: FmAlertInputField): ComposeFmAlertBuilder {
        this.inputInfo = inputInfo
        return this
    }

    fun withDesContent(desContent: String): ComposeFmAlertBuilder {
        this.descContentStr = desContent
        return this
    }

    fun withButtonDirection(isVertical: Boolean): ComposeFmAlertBuilder {
        this.buttonDirectionVertical = isVertical
        return this
    }


    fun withPositiveButton(buttonString: String): ComposeFmAlertBuilder {
        this.positiveButtonStr = buttonString
        return this
    }

    fun withMeidateButton(buttonString: String): ComposeFmAlertBuilder {
        this.medidateButtonStr = buttonString
        return this
    }

    fun withNegativeButton(buttonString: String): ComposeFmAlertBuilder {
        this.negativeButtonStr = buttonString
        return this
    }


    fun withCallback(callback: (ComposeFmAlertCallback) -> Unit): ComposeFmAlertBuilder {
        this.selectCallback = callback
        return this
    }

    fun build(): ComposeFmAlertDialog {
        val dialog = ComposeFmAlertDialog()
        // No setter is called for texts that were never given.
        this.titleStr?.let { dialog.setTitle(it) }
        this.subtitleStr?.let { dialog.setSubTitle(it) }
        this.inputInfo?.let { dialog.setInputField(it) }
        this.descContentStr?.let { dialog.setDesContent(it) }
        dialog.setButtonDirection(this.buttonDirectionVertical)
        this.positiveButtonStr?.let { dialog.setPositiveButton(it) }
        this.medidateButtonStr?.let { dialog.setMeidateButton(it) }
        this.negativeButtonStr?.let { dialog.setNegativeButton(it) }
        this.selectCallback?.let {
            // The wrapper reads selectCallback when it fires, so replacing the callback on this
            // builder after build changes what the dialog calls, though a dialog built without one
            // gets no callback.
            dialog.withCallback {
                selectCallback?.invoke(it)
            }
        }
        return dialog
    }


}
