/*
 * Declares a bare ViewModel with no state or behaviour of its own.
 */
package com.dortevex.renvevik.scene.viewmodel

import androidx.lifecycle.ViewModel

class CreateTaskViewModel : ViewModel()
