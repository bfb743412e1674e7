/*
 * Computes fuel figures from three number fields read as distance, money and price. All three
 * fields report edits to afterTextChanged, which clears both results and enables the calculate
 * button only when every field has text. A click then runs calculate, which writes money /
 * distance / price and money / price, each rounded to three places. Every edit clears the results,
 * so a shown result belongs to the current inputs until the next keystroke.
 */
package app.address

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.utils.roundFloat
import databinding.FragmentOilPriceBinding
import DalriVio.BaseBindingFragment

/**
 * 油价计算器
 */
class OilPriceCalculatorFragment :
    BaseBindingFragment<FragmentOilPriceBinding>(), TextWatcher {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getScreenName() = "oil_price_calculator"

    /**
     * The fragment registers itself as the TextWatcher of all three inputs, so one
     * afterTextChanged serves any of them.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun setupViews() {
        binding.apply {
            firstInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            secondInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            thirdInput.addTextChangedListener(this@OilPriceCalculatorFragment)
            calculateButton.setOnClickListener { calculate() }
        }
    }

    private fun calculate() {
        with(binding) {
            // The button is enabled only when all three fields are non-empty. Text that is not a
            // number, or a zero divisor (Infinity formats as "∞", which toFloat rejects), leaves the
            // results empty.
            try {
                val distance = "${firstInput.text}".toFloat()
                val money = "${secondInput.text}".toFloat()
                val price = "${thirdInput.text}".toFloat()
                // Example: 300 / 50 / 6 = 1.0, and resultTwo = 300 / 6 = 50.0.
                resultOne.text = (money / distance / price).roundFloat(3).toString()
                resultTwo.text = (money / price).roundFloat(3).toString()
            } catch (e: NumberFormatException) {
                // The results stay as the last edit cleared them
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Clearing first keeps stale results from sitting next to edited inputs, even when the new
     * text still parses.
     */
    override fun afterTextChanged(s: Editable?) {
        with(binding) {
            resultOne.text = ""
            resultTwo.text = ""
            if (TextUtils.isEmpty(firstInput.text)
                || TextUtils.isEmpty(thirdInput.text)
                || TextUtils.isEmpty(secondInput.text)
            ) {
                calculateButton.isEnabled = false
                // The background is swapped together with isEnabled so the button's look follows
                // its state. The null theme means no theme attributes are applied to the drawable.
                calculateButton.background =
                    resources.getDrawable(R.drawable.button_disabled, null)
            } else {
                calculateButton.isEnabled = true
                calculateButton.background =
                    resources.getDrawable(R.drawable.button_enabled, null)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentOilPriceBinding {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container itself.
        return FragmentOilPriceBinding.inflate(inflater, parent, false)
    }
}
