/*
 * Runs a charging timer screen: the user picks fast or slow mode and an hour limit, starts and
 * stops a session, and sees the elapsed time and running totals. Session state lives in
 * ChargeViewModel, where lastChargeTime holds the start in epoch milliseconds and is 0 while idle.
 * The button handlers only write those fields and emit to stateFlow. A single collector started in
 * setupViews ticks once a second and is the only caller of finishCharging, which records the
 * session and clears the start time.
 */
package app.charge

import DalriVio.BaseBindingFragment
import app.time.TimeProvider
import util.StatusBarUtils
import app.textrow.SoldeMexBinding
import app.utils.DateUtils
import app.utils.ToastUtils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoldeMexFragment : BaseBindingFragment<SoldeMexBinding>() {
    private val chargeViewModel: ChargeViewModel by viewModels()
    /**
     * Both ChargePagerAdapter and addIndicatorDots are built from this list, so the dot count and
     * the modulo in onPageSelected follow its size.
     */
    val tips = arrayListOf(
        "常规充电也就是慢充，充电电流较小，一般为16～32A，充电时间为5～8h。",
        "爱车充电结束后不要急，充电完成后在充电桩上点击结束充电，等待充电电流降为0后，再进行解锁拔枪!",
        "充电前需要检查充电枪口，要保持枪头干燥，如有脏东西请用干净的布擦拭，严禁用手触碰充电充电枪芯。",
        "快速充电的电流和电压较高，短时间内对电池的冲击较大，容易使电池的活性物质脱落和电池发热，因此对电池保护散热方面有更高的要求，并不是每款车型都可快速充电。",
        "如果车辆需要长期＞两个月停放，因为动力电池有自放电的特性，所以车辆长期不用时，所以要采用半电存储方式，电池电量可以在30%～60%之间。同时最好将车辆放在地下车库，暖库和温度比较高的区域，以降低电池热量散失，保证车辆的使用性。"
    )
    /**
     * Index of the dot currently drawn as selected; onPageSelected shrinks that dot before
     * enlarging the new one.
     */
    private var currentPage = 0  // 当前轮播页的位置
    /**
     * Only the collector loop sets this, so after a start or stop tap the button and the locks
     * change on the next one-second tick.
     */
    private var isCharging = false // 标记当前是否充电
    /**
     * Nonzero only from a stop tap or a limit hit until finishCharging, which measures the
     * duration from it and then resets it.
     */
    private var chargeStartTime = 0L // 本次充电开始时间
    /**
     * Copied into lastStopChargeTime only when a session starts.
     */
    private var chargeHours = 8 // 默认充电时长
    private var isFastCharge = false  // 默认慢充

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SoldeMexBinding {
        return SoldeMexBinding.inflate(inflater, container, false)
    }
    override fun getScreenName(): String {
        return "fmt_charge_home_fragment"
    }
    override fun setupViews() {
        (binding.viewHome.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        setupPager()
        // The dots must exist before any page is selected, because onPageSelected calls getChildAt
        // on them without a null check.
        addIndicatorDots()
        binding.viewViewpager.adapter = ChargePagerAdapter(requireContext(), tips)
        lifecycleScope.launch {
            chargeViewModel.stateFlow.collect {
                // Idle: only the totals are redrawn.
                if (chargeViewModel.lastChargeTime == 0L) {
                    refreshStats()
                }else{
                    // While this loop runs, the collector handles no other emission; it leaves
                    // only through the break below.
                    while (true) {
                        delay(1000)
                        // Worked number: with an 8-hour limit this is 8 × 3600 × 1000 = 28,800,000
                        // ms.
                        val chargeDurationLimit = chargeViewModel.lastStopChargeTime * 3600 * 1000
                        val currentChargeDuration = chargeViewModel.lastChargeTime.let { lastChargeTime ->
                            TimeProvider.currentTimeMillis() - lastChargeTime
                        }
                        // A stop tap also ends up here, because it sets lastChargeTime to 0, which
                        // makes the duration equal to the current epoch time.
                        if (currentChargeDuration > chargeDurationLimit) {
                            isCharging = false
                            updateChargeButton(isCharging)
                            // When the limit is hit without a stop tap, the start time is still
                            // set only in the view model, so it is copied here before settlement.
                            if (chargeStartTime == 0L){
                                chargeStartTime = chargeViewModel.lastChargeTime
                            }
                            finishCharging()  // 结算充电数据
                            refreshStats() // 刷新数据
                            // Moves off state 2, so that the next start's emission of 2 is not dropped.
                            chargeViewModel.stateFlow.tryEmit(1)
                            break
                        }
                        isCharging = true
                        // The button is rewritten on every tick. The elapsed text below is the
                        // time difference shifted by DateUtils.getTimeZoneOffset and formatted as
                        // HH:mm:ss, so it wraps after 24 hours.
                        updateChargeButton(isCharging)
                        // 更新当前充电时间
                        binding.tvChargeTime.text = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                            .format(TimeProvider.currentTimeMillis() + DateUtils.getTimeZoneOffset(TimeProvider.currentTimeMillis()) - chargeViewModel.lastChargeTime)
                    }
                }

            }
        }
        // 切换快慢充
        binding.btnChange.setOnClickListener { onFastChargeToggleClick(it) }
        // 充电时间弹窗
        binding.btnUpdateTime.setOnClickListener { onChargeTimeClick(it) }
        // 开始、结束充电
        binding.btnCharge.setOnClickListener { onChargeButtonClick(it) }
    }
    fun setupPager() {
        binding.viewViewpager.pageMargin = 20
        // With five tips this is 4, so every page stays in memory.
        binding.viewViewpager.offscreenPageLimit = tips.size - 1
        binding.viewViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // The previous dot goes back to 20×20 and the new one becomes 40×20. Every dot except
            // the first gets a left margin of 15.
            override fun onPageSelected(index: Int) {
                /*取消上一个选中的圆点*/
                binding.llPoint.getChildAt(currentPage).isEnabled = false
                var params = LinearLayout.LayoutParams(20, 20)
                if (currentPage != 0) {
                    params.leftMargin = 15
                }
                binding.llPoint.getChildAt(currentPage).layoutParams = params
                /*选中状态的圆点*/
                binding.llPoint.getChildAt(index % tips.size).isEnabled = true
                var params1 = LinearLayout.LayoutParams(40, 20)
                // The modulo maps the page index onto a dot, so index 7 with five tips selects dot
                // 2.
                if (index % tips.size != 0) {
                    params1.leftMargin = 15
                }
                binding.llPoint.getChildAt(index % tips.size).layoutParams = params1
                currentPage = index % tips.size
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }
    /**
     * The views are cleared first so that repeated calls do not stack extra dots. Dot 0 starts
     * enabled and wide, matching currentPage = 0.
     */
    fun addIndicatorDots() {
        /*加点之前一定要移除所有的*/binding.llPoint.removeAllViews()
        for (i in tips.indices) {
            val imageView = ImageView(requireContext())
            /*圆点的背景样式*/imageView.setBackgroundResource(R.drawable.dot_bg_selector)
            var params: LinearLayout.LayoutParams
            if (i == 0) { //初始选中的圆点样式
                params = LinearLayout.LayoutParams(40, 20)
                imageView.isEnabled = true
            } else { //未选中状态圆点样式
                imageView.isEnabled = false
                params = LinearLayout.LayoutParams(20, 20)
                params.leftMargin = 15
            }
            imageView.layoutParams = params
            /*添加圆点*/
            binding.llPoint.addView(imageView)
        }
    }
    private fun updateChargeButton(isCharging: Boolean) {
        if (isCharging){
            binding.btnCharge.text = "结束充电"
            binding.btnCharge.background = resources.getDrawable(R.drawable.charge_down,)
            binding.btnCharge.setTextColor(Color.parseColor("#4D5EF8"))
        }else{
            binding.btnCharge.text = "开始充电"
            binding.btnCharge.background = resources.getDrawable(R.drawable.charge_up)
            binding.btnCharge.setTextColor(resources.getColor(android.R.color.white))
        }
    }
    private fun onChargeTimeClick(it: View) {
        if (isCharging) {
            // 正在充电时不允许打开时间弹窗
            ToastUtils.show("请停止充电后切换")
            return
        }
        // A new dialog is created on each tap; its listener writes chargeHours and then dismisses
        // it.
        val dialog = ChargeTimeDialog()
        dialog.listener = object : ChargeTimeDialog.OnConfirmListener {
            override fun onConfirm(time: String) {
                // An empty or non-numeric entry is ignored, and the dialog stays open.
                chargeHours = time.toIntOrNull() ?: return
                binding.tvTimeDesc.text = "充电${chargeHours}小时停止计时"
                dialog.dismissAllowingStateLoss()
            }
        }
        dialog.show(requireActivity().supportFragmentManager, "ChargeTimeDialog")
    }
    private fun onFastChargeToggleClick(it: View) {
        if (isCharging) {
            // 正在充电时不允许切换
            ToastUtils.show("请停止充电后切换")
            return
        }
        // 切换充电模式
        isFastCharge = !isFastCharge
        // Only the labels change here; the view model gets the mode when a session starts.
        updateChargeModeText(isFastCharge)
    }
    private fun onChargeButtonClick(it: View) {
        if (isCharging){
            //停止充电
            chargeViewModel.stateFlow.tryEmit(1)
            chargeStartTime = chargeViewModel.lastChargeTime
            chargeViewModel.lastChargeTime = 0L
        }else{
            //开始充电
            chargeViewModel.lastChargeTime = TimeProvider.currentTimeMillis()
            chargeViewModel.isFastCharge = isFastCharge
            chargeViewModel.lastStopChargeTime = chargeHours
            chargeViewModel.stateFlow.tryEmit(2)
        }
    }
    private fun refreshStats() {
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        binding.tvMenuTime.text = String.format("%.2f", chargeViewModel.totalChargeTime)+"小时"
        binding.tvMenuCount.text = "${chargeViewModel.totalChargeCount}次"
        binding.tvMenuMoney.text = String.format("%.2f",chargeViewModel.totalMoney)+"元"
        binding.tvMenuCarbon.text = String.format("%.2f",chargeViewModel.totalCarbon)+"克"
        // The mode labels show the view model's mode from the last start, not the local toggle.
        updateChargeModeText(chargeViewModel.isFastCharge)
        binding.tvTimeDesc.text = "充电"+chargeViewModel.lastStopChargeTime+"小时停止计时"
    }
    // 更新充电模式显示
    fun updateChargeModeText(isFastCharge: Boolean) {
        if (isFastCharge) {
            binding.tvSchema.text = "充电模式：快充"
            binding.tvPower.text = "预计功率40kW"
            binding.btnChange.text = "切换慢充"
        } else {
            binding.tvSchema.text = "充电模式：慢充"
            binding.tvPower.text = "预计功率3kW"
            binding.btnChange.text = "切换快充"
        }
    }
    // 结算并更新充电数据，若充电时长超过99小时不计入
    private fun finishCharging() {
        // Worked number: 90 minutes is 5,400,000 ms / 3,600,000 = 1.5 h. If chargeStartTime were
        // 0, the result would be the whole epoch in hours, far above 99, and the session would be
        // dropped.
        val chargeDuration = (TimeProvider.currentTimeMillis() - chargeStartTime) / (1000f * 60 * 60)  // 转换为小时
        // Durations over 99 hours are not recorded, but both times are still cleared.
        if (chargeDuration > 99f) {
            chargeViewModel.lastChargeTime = 0L
            chargeStartTime = 0L
            return
        }
        chargeViewModel.addTotalChargeTime(chargeDuration)
        chargeViewModel.addTotalChargeCount(1)
        // Worked numbers for 1.5 h: fast mode gives 60, so the money is 30 and the carbon 984;
        // slow mode gives 4.5, so the money is 2.25 and the carbon 73.8.
        if (chargeViewModel.isFastCharge) {
            // 快充：按40kW估算，费用与碳排放较高
            val chargeFee = (chargeDuration * 40).toDouble()         // 按功率估算的电量
            val chargeCarbon = chargeFee * 16.4    // 碳排放计算
            chargeViewModel.addTotalMoney((chargeFee*0.5).toFloat())
            chargeViewModel.addTotalCarbon(chargeCarbon.toFloat())
        } else {
            // 慢充：按3kW估算，费用与碳排放较低
            val chargeFee = (chargeDuration * 3).toDouble()         // 按功率估算的电量
            val chargeCarbon = chargeFee * 16.4    // 碳排放计算
            chargeViewModel.addTotalMoney((chargeFee*0.5).toFloat())
            chargeViewModel.addTotalCarbon(chargeCarbon.toFloat())
        }
        // The toast reads the timer text before it is reset to 00:00:00 on the next line.
        ToastUtils.show("本次充电时长:"+binding.tvChargeTime.text)
        binding.tvChargeTime.text = "00:00:00"
        refreshStats()
        chargeViewModel.lastChargeTime = 0L
        chargeStartTime = 0L
    }

    override fun onResume() {
        super.onResume()
        // Emitting 3 makes an idle collector run its branch check again, redrawing the stats or
        // resuming the timer if lastChargeTime is still set.
        chargeViewModel.stateFlow.tryEmit(3)
    }
}
