/*
 * Declares a ViewModel with no state or behaviour that the injector can build with no arguments.
 */
package `in`.velnebex.bpcl_autometrics.ui

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor() : ViewModel()
