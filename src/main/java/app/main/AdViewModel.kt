package app.main

import androidx.lifecycle.ViewModel

/** The view model handed to the ad service's config. */
class AdViewModel : ViewModel()
