// Stand-in for androidx.activity:activity-ktx's ActivityViewModelLazy (viewModels()), which the
// registry here does not serve: the activity's ViewModelProvider with its default factory.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VM::class.java) }
