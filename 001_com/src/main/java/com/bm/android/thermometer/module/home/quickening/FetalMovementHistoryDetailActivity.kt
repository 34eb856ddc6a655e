/*
 * Shows a user's fetal movement records in an expandable list, either for the current pregnancy or
 * for a past one bounded by timestamps from the intent. initData builds the adapter, initView sets
 * the layout manager, and generateFromLongRunning loads, converts and shows the records, or shows
 * an empty-state view when there are none.
 */
package com.bm.android.thermometer.module.home.quickening

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bm.android.thermometer.Base2Activity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView

class FetalMovementHistoryDetailActivity : Base2Activity() {
    @BindView(R.id.ll_empty)
    lateinit var llEmpty: NoDataView
    @BindView(R.id.recycle_view)
    lateinit var recycleView: RecyclerView

    /**
     * Created in initData; generateFromLongRunning uses it, so that load throws if it runs before
     * initData.
     */
    private lateinit var fetalMovementAdapter: FetalMovementAdapter2
    /**
     * Reused across reloads and cleared at the start of each one, so items never pile up.
     */
    private val fetalMovementData = ArrayList<ExpandableRecyclerAdapter.Item<String,BodyStatusModel>>()

    override fun initData() {
        // The callback reruns the whole load and returns true.
        fetalMovementAdapter = FetalMovementAdapter2(context){ view ->
            generateFromLongRunning()
            true
        }
    }

    override fun generateFromLongRunning() {
        showProgressDialog()
        fetalMovementData.clear()
        val map: LinkedHashMap<Int, MutableList<BodyStatusModel>>
        // When the extra is absent the page is treated as a past pregnancy, and missing timestamp
        // extras then default to 0.
        if (intent.getBooleanExtra(CURRENT_PERIOD, false)) {//当前怀孕期

            map = FetalMovementUtils.getValidFetalMovementBsm(context,userStorage.selfMemberId)

        } else {//往期怀孕期
            val pregnantStartTimestamp = intent.getIntExtra(
                PREGNANT_START_TIMESTAMP, 0)
            val pregnantEndTimestamp = intent.getIntExtra(
                PREGNANT_END_TIMESTAMP, 0)
            map = FetalMovementUtils.getValidFetalMovementBsm(context,userStorage.selfMemberId,
                pregnantStartTimestamp,pregnantEndTimestamp)
        }
        if(map.isEmpty()){
            llEmpty.visibility = View.VISIBLE
            recycleView.visibility = View.GONE
        } else{
            fetalMovementData.addAll(FetalMovementUtils.getFetalMovementDetail(context, map))

            // Reversed in place, so rows appear in the opposite order to what
            // getFetalMovementDetail returned.
            fetalMovementData.reverse()
            fetalMovementAdapter.setItemList(fetalMovementData)

            // Attached only on the first non-empty load; later loads only replace the adapter's
            // items.
            if(recycleView.adapter==null){
                recycleView.adapter = fetalMovementAdapter
            }
        }
        dismissProgressDialog()
    }


    override fun initView() {
        recycleView.layoutManager = LinearLayoutManager(context)
    }

    override fun getPageLayoutID(): Int {
       return R.layout.activity_fetal_movement_history
    }

    override fun process() {

    }

    companion object {

        const val PREGNANT_START_TIMESTAMP = "PREGNANT_START_TIMESTAMP"

        const val PREGNANT_END_TIMESTAMP = "PREGNANT_END_TIMESTAMP"

        const val CURRENT_PERIOD = "CURRENT_PERIOD"
    }

}
