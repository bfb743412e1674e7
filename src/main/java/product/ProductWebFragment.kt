package product

import app.webpage.UrlPageFragment
import com.chargeturbo.fastsf.R

/** The "p_w" (product) tab. */
class ProductWebFragment : UrlPageFragment(R.string.product_web_url)
