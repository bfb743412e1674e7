package DalriVio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Shows [binding]'s root as the content view, then lets the page fill it in [setupContent].
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract val pageName: String
    abstract val viewModel: ViewModel
    abstract val binding: ViewBinding

    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupContent()
    }
}
