package com.bm.android.module.userstory.guide

/**
 * 通知需要检查 nps 的事件
 * */
class CheckNpsEvent() {
}
