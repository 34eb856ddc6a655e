/*
 * Shows one slide page. It parses a CourseDetail from the JSON passed in the "content" argument,
 * sets the rich-text content and title, and loads the first image through Glide while a loader
 * view animates. Tapping the right or left block moves the hosting SlidesActivity's ViewPager2 one
 * page forward or back, kept within 0 and pageNum - 1. The binding exists only between
 * onCreateView and onDestroyView. Later uses go through binding? and do nothing once the view is
 * gone.
 */
package com.bm.android.module.courses.slides

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.belvatix.be.model.CourseDetail

import com.basic.util.GsonUtil
import com.basic.util.click
import com.bm.android.module.courses.databinding.FragmentSlidePageBinding
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SlideFragment : Hilt_SlideFragment() {
    private var binding: FragmentSlidePageBinding? = null
    private val TAG = "SlideFragment"

    companion object {
        /**
         * The bundle is expected to carry a "content" string of CourseDetail JSON. With a null
         * bundle the page stays empty.
         */
        fun newInstance(bundle: Bundle? = null): SlideFragment {
            val slideItemFragment = SlideFragment()
            slideItemFragment.arguments = bundle
            return slideItemFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSlidePageBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null or empty content skips all setup, leaving the bare inflated layout with no click
        // handlers.
        val content = arguments?.getString("content")
        if (!content.isNullOrEmpty()) {
            val contentItem = GsonUtil.getGson().fromJson(content, CourseDetail::class.java)
            Log.d(TAG, "onViewCreated: $content")
            binding?.tvContent?.let { tvContent ->
                RichTextManager.getInstance().setSpanText(tvContent, contentItem.content)
            }
            Glide.with(requireContext())
                .asBitmap()
                .load(contentItem.images[0])
                .into(object : SimpleTarget<Bitmap>() {
                    // The loader stops and hides only once the bitmap arrives. The view may
                    // already be destroyed by then, so each binding access is null-safe.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding?.lavLoader?.pauseAnimation()
                        binding?.lavLoader?.visibility = View.INVISIBLE
                        binding?.ivPicture?.setImageBitmap(resource)
                    }

                    // The loading animation is attached when Glide starts the request and before
                    // any result callback.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        binding?.lavLoader?.setAnimation("slide_loading.json")
                    }

                    // On failure only the loader is hidden; no image or error drawable is shown.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding?.lavLoader?.visibility = View.INVISIBLE
                    }
                })
            // A title that is null or empty collapses its view with GONE, so it takes no layout
            // space.
            if (contentItem.title.isNullOrEmpty()) {
                binding?.tvTitle?.visibility = View.GONE
            } else {
                binding?.tvTitle?.visibility = View.VISIBLE
                binding?.tvTitle?.let { tvTitle ->
                    RichTextManager.getInstance().setSpanText(tvTitle, contentItem.title)
                }
            }
            binding?.rightBlock?.let {
                it.click {
                    val activity = (activity as? SlidesActivity)
                    activity?.let { activityE ->
                        val index = activityE.binding.viewpager2.currentItem
                        // With pageNum 5, a tap at index 3 moves to 4, while a tap at the last
                        // index 4 does nothing.
                        if (index < activityE.pageNum - 1) {
                            activityE.binding.viewpager2.currentItem = index + 1
                        }
                    }
                    return@click
                }
            }
            binding?.leftBlock?.let {
                it.click {
                    val activity = (activity as? SlidesActivity)
                    activity?.let { activityE ->
                        val index = activityE.binding.viewpager2.currentItem
                        // The first page, index 0, ignores back taps, so the index never goes
                        // negative.
                        if (index > 0) {
                            activityE.binding.viewpager2.currentItem = index - 1
                        }
                    }
                    return@click
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the view hierarchy be freed while the fragment instance
        // itself may live on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
