/*
 * Declares an Application-scoped AndroidViewModel with no state or behavior of its own.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.gear.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class CleanGearViewModel(application: Application) : AndroidViewModel(
    application
)
