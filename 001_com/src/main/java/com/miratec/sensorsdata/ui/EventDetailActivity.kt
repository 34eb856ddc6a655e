/*
 * Shows one event's details by passing the JSON string from the "detail" extra, as EventAdapter
 * writes it, to the layout's JSON viewer.
 */
package com.miratec.sensorsdata.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.miratec.sensorsdata.databinding.ActivityEventDetailBinding

class EventDetailActivity : AppCompatActivity() {

    private val binding by lazy { ActivityEventDetailBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.jsonView.setJson(intent.getStringExtra("detail"))
    }
}
