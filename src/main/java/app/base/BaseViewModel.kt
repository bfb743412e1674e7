package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The view models' common base: an AndroidViewModel that `by viewModels()` can create. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
