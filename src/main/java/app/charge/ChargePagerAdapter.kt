/*
 * Feeds a ViewPager an endless carousel of text pages. getCount reports Int.MAX_VALUE, and
 * instantiateItem maps each page position back onto the items list. Each inflated view doubles as
 * its own page key, so isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package app.charge

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

class ChargePagerAdapter(
    private var context: Context,
    data: List<String>
) : PagerAdapter() {
    var items: List<String> = data

    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_charge_layout, null)
        // Positions run far past the data, so they wrap around it
        val actualPos = position % items.size
        // Example: with three items, position 7 shows items[1]. items must not be empty, or the
        // modulo throws.
        val text = items[actualPos]
        view.findViewById<TextView>(R.id.tv_charge)!!.text = text
        container.addView(view)
        return view
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
