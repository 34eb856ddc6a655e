/*
 * Hosts a ContractionHistoryFragment in fragment_container and hands it a "boolean" argument set
 * to true.
 */
package com.bm.android.module.contraction.history

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import com.bm.android.module.contraction.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractionHistoryActivity : Hilt_ContractionHistoryActivity(){
    override fun getPageName(): String {
        return "历史宫缩时长记录页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contraction_history)
        val f = ContractionHistoryFragment()
        val bundle = Bundle()
        bundle.putBoolean("boolean",true)
        f.arguments = bundle
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container,f).commit()
    }
}
