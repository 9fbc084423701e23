package com.dortevex.renvevik.robovac.ui.view.mopping

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dortevex.renvevik.R

/**
 * How to connect the robot with its base station again, opened when the station stops answering.
 */
class StationConnectionAgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_station_connection_agreement)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
