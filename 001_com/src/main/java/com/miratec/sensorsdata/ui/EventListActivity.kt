/*
 * Shows the events held in SensorsDataRepository in a list that the user narrows by a category
 * spinner and a name search, and controls a floating overlay of matching event names. Each filter
 * change writes eventType or searchText and then calls refreshList. refreshList reads
 * SensorsDataRepository.list under the repository's lock, filters it and hands a fresh list to the
 * adapter. The save switch and alpha seek bar take their starting values from the repository and
 * write changes back to it. The window switch creates or reuses the FloatView kept in the
 * repository, copies the current category into it, and shows or removes it through the
 * WindowManager.
 */
package com.miratec.sensorsdata.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.miratec.sensorsdata.R
import com.miratec.sensorsdata.databinding.ActivityEventListBinding
import com.miratec.sensorsdata.interceptor.Event
import com.miratec.sensorsdata.interceptor.SensorsDataRepository
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.internal.beans.EventType

class EventListActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityEventListBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty; refreshList replaces its data on every filter change and on each resume.
     */
    private val adapter by lazy {
        EventAdapter(listOf())
    }

    /**
     * Spinner position of the chosen category: 0 keeps every event, 1 only profile types, 2 other
     * events whose names don't start with "$", 3 other events whose names do. FloatView uses the
     * same numbering.
     */
    private var eventType = 0

    /**
     * Null or empty means no name filter. It is set only when a query is submitted and cleared
     * when the search view closes.
     */
    private var searchText: String? = null

    companion object {
        /**
         * Shared with FloatView so that both split profile operations from other events the same
         * way.
         */
        val profileType = listOf(
            EventType.PROFILE_SET.eventType,
            EventType.PROFILE_SET_ONCE.eventType,
            EventType.PROFILE_UNSET.eventType,
            EventType.PROFILE_INCREMENT.eventType,
            EventType.PROFILE_APPEND.eventType,
            EventType.PROFILE_DELETE.eventType,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The spinner position is stored as eventType unchanged, so the order of this array's
        // entries must match the numbering used in refreshList.
        ArrayAdapter.createFromResource(
            this,
            R.array.event_type,
            android.R.layout.simple_spinner_item
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.eventTypeSpinner.adapter = this
        }

        binding.recyclerView.adapter = adapter

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchText = query

                refreshList()

                return true
            }

            // Returning false leaves typing to SearchView's default handling, so the list
            // refreshes only on submit and not on each keystroke.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        binding.searchView.setOnCloseListener {
            searchText = null

            refreshList()

            // Returning true marks the close event as handled by this listener.
            true
        }

        binding.eventTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                eventType = position
                refreshList()

                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Restored before the listeners below are attached, so setting these values does not call
        // switchButton or saveAlpha.
        binding.switchSave.isChecked = SensorsDataRepository.saveToLocal
        binding.alphaSeekBar.progress = SensorsDataRepository.floatWindowAlpha

        binding.switchSave.setOnCheckedChangeListener { buttonView, isChecked ->
            SensorsDataRepository.switchButton(this, isChecked)
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        binding.switchWindow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                showFloatWindow()
            }else{
                dismissFloatWindow()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

        binding.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The alpha is saved only when a drag ends. Progress is divided by 100, so 40 gives
            // 0.4f, and the value is applied to the live overlay only while the window switch is
            // on.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                SensorsDataRepository.saveAlpha(this@EventListActivity, binding.alphaSeekBar.progress)

                if (binding.switchWindow.isChecked){
                    SensorsDataRepository.floatView?.alpha =
                        binding.alphaSeekBar.progress.toFloat() / 100
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    private fun refreshList(){

        // Case-insensitive substring match on the event name, so the search "start" matches
        // "$AppStart". A null or empty search passes every event.
        val filter = { it: Event ->
            (searchText.isNullOrEmpty() || it.eventName.lowercase().contains(searchText!!.lowercase())) }

        fun getNewestList(): List<Event>{
            return when (eventType) {
                1 -> SensorsDataRepository.list.filter {
                    filter.invoke(it) && profileType.contains(it.eventType)

                }
                2 -> SensorsDataRepository.list.filter {
                    filter.invoke(it)
                            && !profileType.contains(it.eventType)
                            && !it.eventName.startsWith("$")

                }
                3 -> SensorsDataRepository.list.filter {
                    filter.invoke(it)
                            && !profileType.contains(it.eventType)
                            && it.eventName.startsWith("$")
                }
                else -> {
                    // With no search, toList gives the adapter its own copy instead of the
                    // repository's list itself.
                    if (searchText.isNullOrEmpty()) SensorsDataRepository.list.toList()
                    else SensorsDataRepository.list.filter { filter.invoke(it) }
                }
            }
        }

        // Read under the repository's lock, as track inserts into the list from any thread.
        adapter.data = synchronized(SensorsDataRepository) { getNewestList() }
        // A full rebind is used because the whole data list was replaced.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, and picks up events added while the activity was in the
        // background.
        refreshList()
    }

    private fun showFloatWindow(){

        // Without overlay permission the switch is turned back off, which fires its change
        // listener with false and so runs dismissFloatWindow. The system settings screen for this
        // package then opens.
        if (!Settings.canDrawOverlays(this)) {
            binding.switchWindow.isChecked = false
            // 启动Activity让用户授权
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivity(intent)

        }else {

            binding.alphaSeekBar.visibility = View.VISIBLE

            // One FloatView lives in the repository and is reused across shows. It is built with
            // the application context so it holds no reference to this activity.
            if (SensorsDataRepository.floatView == null) {
                SensorsDataRepository.floatView =
                    FloatView(applicationContext)
            }

            // The category is copied only here, so spinner changes made while the overlay is up
            // reach it only after it is shown again.
            SensorsDataRepository.floatView?.eventType = eventType

            SensorsDataRepository.floatView?.alpha = binding.alphaSeekBar.progress.toFloat() / 100

            SensorsDataRepository.floatView?.show(
                getSystemService(Context.WINDOW_SERVICE) as WindowManager
            )
        }
    }

    /**
     * Hides the slider and removes the overlay window, but keeps floatView in the repository for
     * reuse.
     */
    private fun dismissFloatWindow(){
        binding.alphaSeekBar.visibility = View.GONE
        SensorsDataRepository.floatView?.dismiss(
            getSystemService(Context.WINDOW_SERVICE) as WindowManager
        )
    }
}
