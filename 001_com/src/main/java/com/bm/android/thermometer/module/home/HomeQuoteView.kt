/*
 * Shows a quote with its author and a like button, loaded from the server for the current user.
 * The view stays hidden until refresh decides it applies and a fetch succeeds. A successful
 * response stores the quote and its like state, and both click targets then toggle that state
 * through likeQuote. refreshLike maps the like state to the icon and runs again from applySkin
 * when the skin changes.
 */
package com.bm.android.thermometer.module.home

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.belvatix.be.model.Quote
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.LayoutHomeQuoteBinding
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import skin.support.widget.SkinCompatSupportable

@AndroidEntryPoint
class HomeQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomeQuoteView(context, attrs, defStyleAttr), SkinCompatSupportable {

    companion object {
        const val TAG = "HomeQuoteView"
    }

    /**
     * Mirrors the server's like state for the quote on screen; it flips only after a like request
     * succeeds.
     */
    private var likeFlag = false
    /**
     * Set only by a successful fetch; likeQuote reads its id.
     */
    private lateinit var quote: Quote
    @Inject
    lateinit var userStorage: UserStorage

    private val binding = LayoutHomeQuoteBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden until a quote has loaded, so the like buttons cannot be tapped before quote is
        // set.
        visibility = View.GONE
        binding.tvQuote.typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Regular.ttf")
        binding.flLike.setOnClickListener {
            likeQuote()
        }
        binding.ivLike.setOnClickListener {
            likeQuote()
        }
    }

    /**
     * Fetches only for the master partner when the language is English or English UK. In every
     * other case the view is hidden, even if it was showing an earlier quote.
     */
    fun refresh() {
        if (PrimePartnerManager.getInstance().isMaster &&
            (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance().isEnglishUK(context))) {
            getQuote()
        } else {
            visibility = View.GONE
        }
    }

    private fun getQuote() {
        FemometerBusinessManager.getInstance().getQuote(context, userStorage.userId, object : ICallback<Quote> {
            override fun onResponse(body: Quote?, response: Response?) {
                // A missing response or a failed HTTP status hides the view, the same as a network
                // failure in onFailure.
                if (response != null && response.isSuccessful) {
                    quote = body!!
                    visibility = View.VISIBLE
                    binding.tvQuote.text = body.quote
                    binding.tvAuthor.text = "- ${body.author} -"
                    likeFlag = body.likeFlag
                    refreshLike()
                } else {
                    visibility = View.GONE
                }
            }

            override fun onFailure(t: Throwable?) {
                visibility = View.GONE
                Logger.e("$TAG, get quote failure, msg: ${t?.message}")
            }
        })
    }

    private fun likeQuote() {
        FemometerBusinessManager.getInstance().likeQuote(
            context,
            userStorage.userId,
            quote.id,
            !likeFlag,
            object : ICallback<Void> {
                override fun onResponse(body: Void?, response: Response) {
                    if (response.isSuccessful) {
                        likeFlag = !likeFlag
                        refreshLike(true)
                    }
                }

                override fun onFailure(t: Throwable?) {
                    Logger.e("$TAG, like quote failure, msg: ${t?.message}")
                }
            })
    }

    /**
     * When anim is true, no drawable is set here and the icon is left to the like or unlike call
     * on ivLike. When anim is false, the liked state gets a skin-tinted pressed drawable and the
     * unliked state gets the plain one.
     */
    private fun refreshLike(anim: Boolean = false) {
        val likeDw: Drawable
        if (likeFlag) {
            binding.ivLike.like()
            likeDw = SkinUtil.getTintDrawable(binding.root.context, R.drawable.story_btn_like_press)
        } else {
            binding.ivLike.unlike()
            likeDw = binding.root.context.resources.getDrawable(R.drawable.story_btn_like)
        }
        if (!anim) {
            binding.ivLike.setImageDrawable(likeDw)
        }
    }

    override fun applySkin() {
        refreshLike()
    }

}
