/*
 * Builds a dialog fragment's content by reading isPositive and a JSON list of MoodCount under data
 * from its bundle, then showing HormonyMoodDialog with that fragment.
 */
package com.bm.android.thermometer.analysis.mood

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.google.gson.reflect.TypeToken

object MoodHormonePanelLambda12 {
    /**
     * A missing bundle or data string returns early and draws nothing.
     */
    val content: @Composable (ComposeBaseDialogFragment<Unit>, Bundle?, (Unit) -> Unit) -> Unit = content@{ dialog, bundle, _ ->
        HormonyMoodDialog(isPositive =bundle?.getBoolean("isPositive") ?: false,
            list = bundle?.getString("data")?.let { jsonString->
                val listType: java.lang.reflect.Type = object : TypeToken<List<MoodCount>?>() {}.getType()
                // Bad JSON, or JSON null tripping the assertion, gives an empty list.
                try {
                    // 使用 Gson 将 JSON 字符串转换为 List
                    GsonUtil.customGson.fromJson<List<MoodCount>>(jsonString, listType)!!
                } catch (e: Exception) {
                    // 处理解析异常
                    emptyList()
                }

            }?: return@content,fragment = dialog)
    }
}
