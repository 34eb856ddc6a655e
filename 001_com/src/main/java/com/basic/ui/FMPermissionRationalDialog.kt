/*
 * Shows a PermissionX rationale dialog with a caller-supplied message and button labels, drawn
 * from an inflated view binding. onCreate inflates the binding before setupText and setupWindow
 * run. The button overrides read that same binding, so they depend on onCreate having run first. A
 * null negativeText hides the negative row and reports no negative button to the library.
 */
package com.basic.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.base.libs.databinding.BasePermissionRationaleDialogBinding
import com.permissionx.guolindev.R
import com.permissionx.guolindev.dialog.RationaleDialog

class FMPermissionRationalDialog(context: Context, private val permissions: List<String>, private val message:String,private val positiveText:String,private val negativeText:String?) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {

    private lateinit var binding: BasePermissionRationaleDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BasePermissionRationaleDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupText()
        setupWindow()
    }

    override fun getPositiveButton(): View = binding.positiveBtn

    /**
     * Returning null here matches the negativeLayout that setupText hides, so RationaleDialog
     * offers no cancel choice; the two null checks must stay in step.
     */
    override fun getNegativeButton(): View? = if (negativeText!=null) binding.negativeBtn else null

    override fun getPermissionsToRequest(): List<String> = permissions

    private fun setupText() {
        binding.messageText.setText(message)
        binding.positiveBtn.setText(positiveText)
        if (negativeText!=null){
            binding.negativeLayout.visibility = View.VISIBLE
            binding.negativeBtn.setText(negativeText)
        }else{
            binding.negativeLayout.visibility = View.GONE
        }
    }

    private fun setupWindow() {
        val widthPixels = context.resources.displayMetrics.widthPixels
        // Portrait screens get 86% of the width, and landscape or square screens get 60%; for
        // example, a 1080-pixel-wide portrait screen gives 1080 × 0.86 = 928.8, truncated to 928
        // pixels.
        if (widthPixels < context.resources.displayMetrics.heightPixels) {
            window?.apply {
                val params = attributes
                setGravity(Gravity.CENTER)
                params.width = (widthPixels * 0.86).toInt()
                // Reassigning attributes is what applies the changed width to the window.
                attributes = params
            }
        } else {
            window?.apply {
                val params = attributes
                setGravity(Gravity.CENTER)
                params.width = (widthPixels * 0.6).toInt()
                attributes = params
            }
        }
    }

    // True when the current configuration is in night mode (UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES)
    private fun isDarkTheme(): Boolean {
        return (context.resources.configuration.uiMode and 0x30) == 32
    }

}
