/*
 * Exception whose message is the URL, a newline, then the error's string form.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor

import cn.belvatix.be.model.BelvatixError

class BelvatixNetworkException(url: String, belvatixError: BelvatixError) :
    Exception(url + "\n" + belvatixError)
