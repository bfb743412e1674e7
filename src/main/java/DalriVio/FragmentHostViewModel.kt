package DalriVio

import android.app.Application
import app.base.BaseViewModel

/**
 * Adds no members; it only passes the application to BaseViewModel.
 */
class FragmentHostViewModel(app: Application) : BaseViewModel(app)
