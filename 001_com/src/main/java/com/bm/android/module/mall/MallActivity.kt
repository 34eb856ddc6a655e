/*
 * Hosts the mall web page. onCreate inflates the data-bound layout, builds a MallViewModel from
 * this activity and the injected UserStorage, and hands it to the binding before start() computes
 * the URL. As pages change, the toolbar close button follows whether the web view has history, and
 * the back key walks that history before leaving the activity.
 */
package com.bm.android.module.mall

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bm.android.module.R
import com.bm.android.module.databinding.ActivityMallBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.BelvatixWebView
import com.bm.android.thermometer.sys.widgets.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MallActivity : Hilt_MallActivity() {


    lateinit var viewmodel: MallViewModel

    lateinit var binding: ActivityMallBinding
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Reports the title bar's text as the page name, falling back to the activity title when the
     * bar is absent or reading it throws.
     */
    override fun getPageName(): String? {
        try {
            val lable: TitleBar? = findViewById(R.id.title_bar)
            if (lable!= null){
                return (lable.getTitleTextView().text.toString())
            }
        }catch (ex: Exception){
            return (getTitle().toString())
        }
        return (getTitle().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_mall).apply {
            binding = this@apply as ActivityMallBinding
            // Lets the binding observe the view model's LiveData with this activity's lifecycle.
            lifecycleOwner = this@MallActivity
        }

        viewmodel = MallViewModel(this, userStorage)
        binding.viewmodel = viewmodel
        SensorsDataManager.getInstance().initWebView(binding.webView)
        binding.webView.setOnPageChangeListener(object : BelvatixWebView.OnPageChangeListener {
            override fun onPageChange(url: String?) {
                if (binding.webView.canGoBack()) {
                    binding.toolbar.setCloseVisible(View.VISIBLE)
                } else {
                    binding.toolbar.setCloseVisible(View.INVISIBLE)
                }
            }

            override fun onPageFinished(url: String?) {
            }
        })
        // Called last, so the URL and error values reach a binding that already holds its view
        // model and page listener.
        viewmodel.start()
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
