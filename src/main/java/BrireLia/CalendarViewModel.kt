package BrireLia

import android.app.Application
import DalriVio.BaseViewModel

/**
 * Adds nothing to BaseViewModel; it is the type CalendarActivity returns from getTaskViewModel.
 */
class CalendarViewModel(application: Application)
    : BaseViewModel(application) {}
