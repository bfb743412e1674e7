/*
 * Hosts a fragment chosen at runtime. The start method packs a fragment class name, a page name
 * and optional arguments into intent extras. setupContent later reads the class name back, creates
 * the fragment by reflection, attaches the arguments and puts it into the fragment_container view.
 * The page name given to the base class comes from the same intent, falling back to
 * "fragment_container".
 */
package DalriVio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.soldemex.FragmentHostBinding

class FragmentHostActivity : BaseActivity() {
    companion object {
        private const val EXTRA_FRAGMENT_CLASS_NAME = "fragmentClassName"
        private const val EXTRA_FRAGMENT_NAME = "fragmentName"
        private const val EXTRA_FRAGMENT_ARGS = "fragmentArgs"

        /**
         * Only the class name string travels in the intent, so the fragment class needs a public
         * no-argument constructor for the reflective creation in setupContent.
         */
        fun start(context: Context, fragmentClass: Class<*>, fragmentName: String, args: Bundle? = null) {
            val intent = Intent(context, FragmentHostActivity::class.java).apply {
                putExtra(EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.name)
                putExtra(EXTRA_FRAGMENT_NAME, fragmentName)
                putExtra(EXTRA_FRAGMENT_ARGS, args)
            }
            context.startActivity(intent)
        }
    }

    override val viewModel: FragmentHostViewModel by viewModels()
    override val binding: FragmentHostBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentHostBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the launching intent; this is null when the extra is missing, and pageName
     * then turns it into "fragment_container".
     */
    val fragmentName by lazy {
        intent.getStringExtra(EXTRA_FRAGMENT_NAME)
    }

    val fragmentClassName by lazy {
        intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME)
    }

    override val pageName get() = fragmentName
        .coalesce("fragment_container")

    // Instantiates the fragment class passed in the intent and shows it.
    override fun setupContent() {
        try {
            val classObj = fragmentClassName?.let {
                Class.forName(it).newInstance()
            }
            // With no class name, classObj is null and this cast throws, as it does for a class
            // that is not a Fragment. These errors, like a failed class lookup or constructor, end
            // in the catch below, and no fragment is added.
            val fragment = classObj as Fragment
            // getBundleExtra gives null when start got no args, so the fragment then has no
            // arguments.
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
