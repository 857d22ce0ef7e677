package com.example.cyymall.ui.activity.login

import android.text.InputFilter
import android.widget.EditText

// Rejects any input containing Chinese characters
fun EditText.forbidChineseInput() {
    // Setting filters replaces any filters already on the field, including a length limit.
    filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
        val regex = Regex("[\\u4e00-\\u9fa5]")
        // Returning "" drops the whole inserted chunk if any character is in the range; null keeps
        // the input as typed.
        if (regex.containsMatchIn(source)) "" else null
    })
}
