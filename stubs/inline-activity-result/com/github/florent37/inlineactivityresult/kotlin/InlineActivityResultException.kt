// Stand-in for inline-activity-result-kotlin 1.0 (com.github.florent37.inlineactivityresult, not
// served by the registry): thrown by startForResult when the activity did not answer RESULT_OK.
package com.github.florent37.inlineactivityresult.kotlin

import com.github.florent37.inlineactivityresult.Result

class InlineActivityResultException(val result: Result) :
    Exception("activity result code ${result.resultCode}") {
    val resultCode: Int get() = result.resultCode
}
