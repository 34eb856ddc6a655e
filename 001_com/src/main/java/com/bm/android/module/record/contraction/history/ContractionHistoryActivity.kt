/*
 * Hosts a ContractionHistoryFragment in the fragment container, giving it a true flag under the
 * "boolean" key.
 */
package com.bm.android.module.record.contraction.history

import android.os.Bundle
import com.bm.android.module.record.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractionHistoryActivity : Hilt_ContractionHistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contraction_history)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        val fragment = ContractionHistoryFragment()
        val bundle = Bundle()
        bundle.putBoolean("boolean", true)
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }


}
