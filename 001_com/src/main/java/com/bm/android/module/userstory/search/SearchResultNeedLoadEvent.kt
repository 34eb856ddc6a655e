package com.bm.android.module.userstory.search

/**
 *  class： 搜索结果页面需要加载数据的事件
 */
class SearchResultNeedLoadEvent
