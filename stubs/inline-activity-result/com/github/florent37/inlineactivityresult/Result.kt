// Stand-in for inline-activity-result-kotlin 1.0 (com.github.florent37.inlineactivityresult, not
// served by the registry): the result of a started activity.
package com.github.florent37.inlineactivityresult

import android.content.Intent

class Result(val resultCode: Int, val data: Intent?)
