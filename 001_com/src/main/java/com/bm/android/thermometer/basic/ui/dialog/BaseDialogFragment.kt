package com.bm.android.thermometer.basic.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * Common base of the app's dialog fragments (BaseMVVMDialogFragment, ComposeBaseDialogFragment).
 */
abstract class BaseDialogFragment : DialogFragment()
