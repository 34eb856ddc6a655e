/*
 * Runs a contraction-timing screen that is either idle or recording, switched by the shared start
 * flag and startTime, which every path sets and clears together. Start saves the current time,
 * switches the layout, tells the adapter a record began and posts a runnable that keeps refreshing
 * the clock and the adapter's elapsed seconds. End stops the runnable, passes the saved start time
 * to the presenter and asks the points manager to check daily recording points. Back or the
 * title-bar icon while recording asks before discarding, and each resume reloads the list through
 * the presenter, which returns it via showList.
 */
package com.bm.android.module.contraction.main

import com.bm.android.module.courses.BaseActivity
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.module.contraction.ContractionItem
import com.bm.android.module.contraction.R
import com.bm.android.module.contraction.history.ContractionHistoryActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.TitleBar
import com.bm.android.thermometer.sys.widgets.WaveView
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContractionMainActivity : Hilt_ContractionMainActivity(), ContractionMainContract.View {

    override lateinit var presenter: ContractionMainContract.Presenter

    lateinit var tvClock: TextView
    lateinit var btnStart: TextView
    lateinit var waveView: WaveView
    lateinit var recyclerView: RecyclerView
    lateinit var guideView: View
    lateinit var tvStartGuide: TextView
    lateinit var btnEnd: TextView

    /**
     * True while a recording runs; decides what back, the title-bar icon and showList do.
     */
    private var start = false

    /**
     * Epoch milliseconds at which the current recording began, reset to 0 whenever recording stops
     * or is discarded.
     */
    private var startTime = 0L

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var adapter: ContractionMainAdapter

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread, so
     * the timer may touch views directly.
     */
    private val handler = Handler()

    private val timer = object : Runnable {

        override fun run() {
            // Example: 3,725,000 ms gives 3725 s, so hour 1, minute 2, second 5 and the clock
            // shows 01:02:05; hours are not wrapped, so the first field grows past two digits
            // after 99 hours.
            val time = System.currentTimeMillis() - startTime

            val hour = time / 1000 / 60 / 60
            val minute = time / 1000 / 60 % 60
            val second = time / 1000 % 60

            tvClock.text = String.format("%02d:%02d:%02d", hour, minute, second)
            adapter.updateRecordingTime((time / 1000).toInt())

            // Reposts itself every 200 ms so the shown second lags by at most 200 ms. It stops
            // only through removeCallbacks on end, discard or destroy.
            handler.postDelayed(this, 200L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contraction_main)

        // Built after super.onCreate, where Hilt has already injected userStorage.
        presenter = ContractionMainPresenter(this, userStorage)
        initView()
    }

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setOnRightIconClickListener {
            // While recording, the icon goes through onBackPressed so the discard dialog appears
            // instead of the history screen.
            if (start) {
                onBackPressed()
            } else {
                val intent = Intent(this, ContractionHistoryActivity::class.java)
                startActivity(intent)
            }
        }
        titleBar.setOnBackClickListener { onBackPressed() }
        guideView = findViewById(R.id.guide_view)
        tvStartGuide = findViewById(R.id.tv_start_guide)
        tvClock = findViewById(R.id.tv_clock)
        btnStart = findViewById(R.id.btn_start)
        btnStart.setOnClickListener {
            // The guard ignores repeated taps; the first tick comes after 100 ms, later ones every
            // 200 ms.
            if (!start) {
                startTime = System.currentTimeMillis()
                start = !start
                viewForStart()
                adapter.startRecord(startTime)
                handler.postDelayed(timer, 100L)
            }
        }

        waveView = findViewById(R.id.wave_view)
        waveView.circleColor = SkinUtil.getColor(this, R.color.main)
        btnEnd = findViewById(R.id.btn_end)
        btnEnd.setOnClickListener {
            if (start) {
                // The start time is copied before being cleared so the presenter still receives
                // the real start of the finished record.
                val lastStartTime = startTime
                startTime = 0L
                start = !start
                viewForEnd()
                handler.removeCallbacks(timer)
                presenter.onRecordEnd(this, lastStartTime)

                //check if it meets conditions for daily points
                PointEarnManager.getInstance().checkDailyRecordPoints(
                    this,
                    PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyTypePregancy.Record_of_Contractions.value
                )
            }
        }

        recyclerView = findViewById(R.id.recycler_view)

        // A zero change duration makes item change updates redraw at once, without a fade
        // animation.
        recyclerView.itemAnimator?.changeDuration = 0

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ContractionMainAdapter(this)
        recyclerView.adapter = adapter
    }

    override fun showList(data: ArrayList<ContractionItem>) {
        adapter.setData(data)
        // A reload during a recording replaces the adapter data, so the running elapsed time and
        // start are applied again before the list is redrawn.
        if (start) {
            val time = (System.currentTimeMillis() - startTime) / 1000
            adapter.updateRecordingTime(time.toInt())
            adapter.startRecord(startTime)
        }
        adapter.notifyDataSetChanged()
        // The guide is shown only when there are no records.
        if (data.isNotEmpty()) {
            guideView.visibility = View.GONE
        } else {
            guideView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed after returning from the history screen.
        presenter.initData(this)
        // The start-button animation replays on every resume, after a 500 ms delay.
        btnAnimate()
    }

    override fun guideUser() {
        guideView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Removing the callback stops the runnable from reposting itself after the activity is
        // gone.
        handler.removeCallbacks(timer)
        super.onDestroy()
    }

    fun btnAnimate() {
        val valueAnimator =
            AnimatorInflater.loadAnimator(this, R.animator.anim_btn_start_guide) as AnimatorSet
        valueAnimator.startDelay = 500
        valueAnimator.setTarget(btnStart)
        valueAnimator.start()
    }

    override fun onBackPressed() {
        if (start) {
            val dialog = FeoMessageDialog(this)
            dialog.setTitle(R.string.discard_contraction_record)
            dialog.setMessage(R.string.discard_contraction_record_instruction)
            // Confirming discards the recording: the same reset as the end button, but without
            // onRecordEnd, followed by a list reload.
            dialog.setPositiveButton(
                R.string.__picker_delete
            ) { _, _ ->
                start = !start
                startTime = 0L
                viewForEnd()
                handler.removeCallbacks(timer)
                presenter.initData(this)
            }
            dialog.setNegativeButton(R.string.__picker_cancel) { _, _ -> }
            dialog.show()
        } else {
            // When idle, back behaves as usual.
            super.onBackPressed()
        }
    }

    /**
     * Switches to recording mode: hides the guides and start button and shows a freshly reset
     * wave, the clock and the end button.
     */
    private fun viewForStart() {
        guideView.visibility = View.GONE
        tvStartGuide.visibility = View.INVISIBLE
        tvClock.visibility = View.VISIBLE
        btnStart.visibility = View.GONE
        waveView.visibility = View.VISIBLE
        waveView.reset()
        btnEnd.visibility = View.VISIBLE
    }

    /**
     * The guide view is not touched here; showList sets it from the reloaded data.
     */
    private fun viewForEnd() {
        tvStartGuide.visibility = View.VISIBLE
        tvClock.visibility = View.INVISIBLE
        btnStart.visibility = View.VISIBLE
        waveView.visibility = View.GONE
        btnEnd.visibility = View.GONE
    }

    override fun getPageName(): String {
        // A fixed page name for this screen.
        return "宫缩时长记录页"
    }

}
