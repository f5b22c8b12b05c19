package com.syvitia.android.weather.ui.news.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The news lists' adapter: each row class has its own binder (news with or without an image, ad
 * slots), and the list loads more at its end.
 */
class NewsCommonAdapter : BaseBinderAdapter(), LoadMoreModule
