package BrireLia

import android.app.Application
import app.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel; it is CalendarActivity's view model.
 */
class CalendarViewModel(application: Application)
    : BaseViewModel(application) {}
