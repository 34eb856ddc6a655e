/*
 * Holds prebuilt Composable lambdas for two dialogs. One pair shows the email-binding toast: the
 * first gives it an empty callback, and the second wires its result to a stored flag, a closing
 * callback, event tracing and navigation to the bind page. The other pair renders MonthCheckPage
 * from generated check-in logs, and CheckinWatchAdToast, both with no-op callbacks.
 */
package com.bm.android.thermometer.module.me

import android.icu.util.Calendar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.mall.TimeLimitedChallengeLog
import com.basic.ARouterFunction
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

object ComposableSingletons {
    object MeBindEmailToastDialogKt {
        internal val lambda_1: @Composable () -> Unit = {
            BindEmailToastDialogContent { }
        }

        /**
         * The caller passes onClose; either button choice runs the same steps, then only the
         * result picks the traced event and whether to navigate.
         */
        internal val lambda_2: @Composable (() -> Unit) -> Unit = { onClose: () -> Unit ->
            MeBindEmailToastDialog { result: Boolean ->
                LoginScope.launchWithCatch {
                    // This is launched on LoginScope and not awaited, so onClose runs before the
                    // storage write finishes.
                    ProviderHelper.userStorage.updateNewFlag(UserAppInfo.NewFlag.TEMPORARY_ACCOUNT_BIND_TOAST)
                }
                onClose.invoke()
                if (result) {
                    traceEvent("ClickBindNow")
                    ARouterFunction.goToBindPage("BindEmailPopup")
                } else {
                    traceEvent("CloseBindEmailPopup")
                }
            }
        }
    }

    object CheckInDialogKt {
        internal val lambda_1: @Composable () -> Unit = {
            val list = remember {
                mutableStateOf(
                    value = run {
                        // Five weeks of sample logs ending on this week's Sunday; every third day is checked in.
                        val calendar = Calendar.getInstance()
                        // d2 is the number of days from today to Sunday, e.g. Wednesday gives
                        // (4+5)%7=2, d2=4, so today sits at index 30.
                        val d2 = 6 - ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7)
                        List(size = 35) {
                            TimeLimitedChallengeLog().apply {
                                // dayTime is in epoch seconds: each index is shifted whole days
                                // from now so that index 34-d2 lands on today.
                                this.dayTime = (calendar.timeInMillis / 1000 + (it - (35 - 1 - d2)) * 24 * 60 * 60).toInt()
                                this.recordTime = if (it % 3 == 0) 1 else 0
                            }
                        }
                    }
                )
            }
            val showCalendar = remember {
                // Only the close callback changes this, setting it to false; nothing here reads
                // it.
                mutableStateOf(value = true)
            }
            MonthCheckPage(
                2,
                Calendar.getInstance(),
                Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -15) },
                list.value,
                true,
                { showCalendar.value = false },
                { _: TimeLimitedChallengeLog, _: Boolean, _: Boolean ->
                },
                {
                }
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            CheckinWatchAdToast({
            }, {
            })
        }
    }
}
