package com.bm.android.thermometer.basic.user

import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.oauth2.AccessTokenInfo

/**
 * Descriptions:三方登录分享接口
 */
interface IThirdServer {

    /**
     * 三方服务是否可用，如微信是否可用，如果可以则显示对应的按钮，否则隐藏
     */
    fun isAvailable(): Boolean

    /**
     * 登录
     * @param callback 登录结果回调
     */
    fun login(activity: FragmentActivity, callback: (AccessTokenInfo?) -> Unit)

    /**
     * 微信分享到朋友圈
     */
    fun shareTextToFriendsByWechat(text: String?)

    /**
     * 分享图片到微信朋友圈
     */
    fun sharePictureToFriendsByWechat(shareBitmap: Bitmap?)


    /**
     * 微信分享到聊天
     */
    fun shareTextToTalkByWechat(text: String)

    /**
     * 分享图片到微信聊天
     */
    fun sharePictureToTalkByWechat(shareBitmap: Bitmap?)


    /**
     * 微信分享网页到朋友圈
     * @param title 网页标题
     * @param shareSummary 描述说明
     * @param shareUrl 目标地址
     * @param logo 缩略图
     */
    fun shareWebToFriendsByWechat(title: String, shareSummary: String, shareUrl: String, logo: Int, callback: ((Boolean) -> Unit)?)

    /**
     * 微信分享网页到对话
     * @param title 网页标题
     * @param shareSummary 描述说明
     * @param shareUrl 目标地址
     * @param logo 缩略图
     */
    fun shareWebToTalkByWechat(title: String, shareSummary: String, shareUrl: String, logo: Int, callback: ((Boolean) -> Unit)?)


    /**
     * 分享网页给QQ
     */
    fun shareWebByQQ(shareTitle: String, shareContent: String, downUrl: String, appName: String, callback: ((Boolean) -> Unit?)?)

    /**
     * 分享图片给QQ
     */
    fun sharePictureByQQ(imgPath: String?)
}
