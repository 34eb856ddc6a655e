/*
 * Loads a symptom forecast for the stored user and drives the views of SymptomForecastActivity
 * from the result. The constructor chooses a path. A real user with at least one non-future
 * period, on a date outside a blank, gets a real request. Any other real user gets an empty-state
 * stub. A demo user gets a scroll-synced watermark, a prime hint and a demo request. The one
 * shared callback serves both the constructor and refreshForecast. It stores the response in the
 * public fields, then fills the today row and the week adapter, or falls back to loadError. Every
 * callback branch dismisses the progress dialog.
 */
package com.bm.android.thermometer.module.analyze

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.SymptomForecast
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import cn.belvatix.be.model.sa.ClientSaNames
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.orhanobut.logger.Logger
import java.util.ArrayList
import java.util.Date

class SymptomForecastViewModel : ViewModel {
    /**
     * The trailing comma makes log lines read as "SymptomForecastViewModel, get symptom forecast
     * failed: ...".
     */
    private val TAG = "SymptomForecastViewModel,"

    var activity: SymptomForecastActivity
    var userStorage: UserStorage
    var analyzeRedPoint: AnalyzeRedPoint
    private var reloadForecast = false


    /**
     * These three fields are written only by the callback. They start empty, so any read before
     * the first response sees no items.
     */
    var symptomForecast: SymptomForecast? = null
    var todayForecastList = emptyList<SymptomForecastBase>()
    var futureSymptomForecast = emptyList<SymptomForecastBase>()


    /**
     * Loading starts inside construction and touches the activity's binding directly, so the
     * binding must already be inflated when this runs.
     */
    constructor(
        activity: SymptomForecastActivity,
        userStorage: UserStorage,
        analyzeRedPoint: AnalyzeRedPoint
    ) {
        this.activity = activity
        this.userStorage = userStorage
        this.analyzeRedPoint = analyzeRedPoint

        SymptomForecastHelper.clearAllSymptomForecastKey()

        if (!userStorage.isDemoDisplay()) {
            val periodsNoFuture =
                PeriodInfoManager.getInstance().getPeriodsNoFuture(this.activity)
            // A real request needs at least one period and today outside a blank. An empty period
            // list, or a date inside a blank, shows the empty stub instead.
            if (periodsNoFuture.isNotEmpty()
                && !PeriodInfoManager.getInstance().isInBlank(this.activity, Date())
            ) {
                //显示数据不足
                if (periodsNoFuture.size == 1
                    && periodsNoFuture[0].metaInfo.position == PeriodInfo.PositionType.CURRENT
                    && !SymptomForecastHelper.hasShowNotEnoughData()
                ) {
                    this.activity.binding.flNoEnoughData.visibility = View.VISIBLE
                    this.activity.binding.flNoEnoughDataAnchor.visibility = View.INVISIBLE
                }

                this.activity.showProgressDialog()
                FemometerBusinessManager.getInstance()
                    .getSymptomForecast(
                        this.activity,
                        userStorage.getInformationUserId(),
                        callback
                    )

            } else {
                // The safe call skips inflation when the proxy no longer holds a stub.
                this.activity.binding.stubEmpty.viewStub?.inflate()
                this.activity.binding.symptomView.visibility = View.INVISIBLE
                this.activity.binding.llWeekForecast.visibility = View.INVISIBLE
            }
        } else {
            this.activity.binding.watermarkView.visibility = View.VISIBLE
            // The watermark scrolls by the same delta as the content. A scroll from y=100 to y=160
            // moves it by 60.
            this.activity.binding.nestedScroll.setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    this@SymptomForecastViewModel.activity.binding.watermarkView
                        .scrollBy(scrollX - oldScrollX, scrollY - oldScrollY)
                }
            })

            // Conception and menstruation users get their own hint text. Every other type falls
            // through to the unlock text.
            val hintId: Int = if (userStorage.getType() == UserType.CONCEPTION.getValue())
                R.string.analysis_ttc_symptomforecast
            else if (userStorage.getType() == UserType.MENSTRUATION.getValue())
                R.string.analysis_ttt_symptomforecast
            else
                R.string.analysis_unlock_fp
            val hintView = NewPrimeHintView(
                this.activity,
                hintId,
                this.activity.intent.getBooleanExtra("have_unread_messages", false)
            )
            hintView.addBottomMargin = false
            hintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.SymptomPrediction)
            // When the extra is absent, the channel defaults to the Analysis value.
            hintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(
                this.activity.intent.getIntExtra(
                    "enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.value
                )
            ))
            hintView.show(this.activity, listOf(R.id.ll_today_symptom))

            this.activity.showProgressDialog()
            FemometerBusinessManager.getInstance()
                .getDemoSymptomForecast(
                    this.activity,
                    userStorage.getInformationUserId(),
                    callback
                )
        }
    }

    /**
     * Replaces the forecast UI with the no-predict stub. The banner and anchor become GONE, but
     * the symptom and week views stay INVISIBLE and keep their space. This method leaves the
     * progress dialog alone, so each caller must dismiss it.
     */
    private fun loadError() {
        this.activity.binding.flNoEnoughData.visibility = View.GONE
        this.activity.binding.flNoEnoughDataAnchor.visibility = View.GONE
        this.activity.binding.stubNoPredict.viewStub?.inflate()

        this.activity.binding.symptomView.visibility = View.INVISIBLE
        this.activity.binding.llWeekForecast.visibility = View.INVISIBLE

    }

    private val callback = object : ICallback<SymptomForecast> {
        override fun onResponse(body: SymptomForecast?, response: Response?) {
            if (response?.isSuccessful == true) {
                symptomForecast = body

                // A null body or a null list becomes an empty list, so the checks below never see
                // null.
                futureSymptomForecast = symptomForecast?.futureSymptomForecast ?: emptyList()
                todayForecastList = (symptomForecast?.todaySymptomForecast ?: ArrayList())

                // This stays true for an empty today list because the loop never runs. For
                // likelihoods [0, 0, 15] it turns false at the third item.
                var bAllZero = true
                for (it in todayForecastList) {
                    if (it.likelihood != 0) {
                        bAllZero = false
                        break
                    }
                }

                if (bAllZero ||
                    (futureSymptomForecast.isEmpty() && todayForecastList.isEmpty())
                ) {
                    loadError()
                    // The dialog is dismissed here because the return skips the dismiss at the
                    // end.
                    activity.dismissProgressDialog()
                    return
                }

                refreshTodayForecast()
                refreshWeekForecast()
            } else {
                loadError()
            }
            activity.dismissProgressDialog()
        }

        override fun onFailure(t: Throwable?) {
            Logger.e("$TAG get symptom forecast failed: ${t?.message}")
            loadError()
            activity.dismissProgressDialog()
        }
    }


    /**
     * Repeats the request for the same user type through the same callback. Unlike the
     * constructor, it shows no progress dialog and does no view setup.
     */
    fun refreshForecast() {
        reloadForecast = true
        if (!userStorage.isDemoDisplay()) {
            FemometerBusinessManager.getInstance()
                .getSymptomForecast(
                    activity,
                    userStorage.getInformationUserId(),
                    callback
                )
        } else {
            FemometerBusinessManager.getInstance()
                .getDemoSymptomForecast(
                    activity,
                    userStorage.getInformationUserId(),
                    callback
                )
        }
    }

    private fun refreshTodayForecast() {
        // post queues the rebuild on the row's message queue, so it runs on the UI thread after
        // work already pending there.
        activity.binding.llTodaySymptom.let { todayForecast ->
            todayForecast.post {
                todayForecast.removeAllViews()
                todayForecastList.forEach {
                    val v = TodaySymptomForecast(activity).apply {
                        init(it)
                        // The click clears the selection on every child, then selects the tapped
                        // tile and shows its item in symptomView.
                        setOnClickListener { v ->
                            // deselect other
                            repeat(todayForecast.childCount)
                            { index ->
                                todayForecast.getChildAt(index).isSelected = false
                            }

                            // select me
                            v.isSelected = true

                            activity.binding.symptomView.init(userStorage, it)
                            activity.updateLocParams()
                        }
                    }
                    todayForecast.addView(v)
                }
                // Selects the first forecast by default. The row cannot be empty here, because an
                // empty today list keeps bAllZero true and the callback returns before calling
                // this method.
                todayForecast.getChildAt(0).performClick()
            }
        }
    }

    private fun refreshWeekForecast() {
        // The adapter keeps this list reference and rebinds all of its rows.
        activity.weekAdapter.setData(futureSymptomForecast)
    }
}
