/*
 * Caps nickname input at 12 characters and passes the kept text to the callback. Longer input is
 * cut and sets textExceed, while input equal to the current text returns early with no callback.
 */
package com.bm.android.thermometer.module.main

import androidx.compose.runtime.MutableState

class NicknameChangeHandler(
    private val changeCallback: (String) -> Unit,
    private val text: MutableState<String>,
    private val textExceed: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        if (input == text.value) {
            return
        } else if (input.length > 12) {
            // Cut the nickname to 12 characters and flag the overflow
            val newText = input.substring(0, 12)
            text.value = newText
            textExceed.value = true
        } else {
            // At exactly 12 characters, the flag keeps its previous value.
            if (input.length < 12) {
                textExceed.value = false
            }

            text.value = input
        }
        changeCallback(text.value)
    }
}
