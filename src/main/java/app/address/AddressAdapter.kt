package app.address

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ChargeStationItemBinding
import base.BaseBindingAdapter
import toast.ToastUtil

/**
 * 加油站列表适配器
 */
class AddressAdapter(context: Context) :
    BaseBindingAdapter<PoiRecord?, ChargeStationItemBinding>(context) {

    override fun bindItem(
        viewBinding: ChargeStationItemBinding,
        data: PoiRecord?,
    ) {
        viewBinding.apply {
            // A null record sets null text, which clears values left on a reused view.
            cityView.text = data?.city
            addressView.text = data?.address
            telView.text = data?.tel
            copyButton.setOnClickListener { view: View? ->
                //复制地址
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // The address is both the clip label and its text.
                val clipData = ClipData
                    .newPlainText(data?.address, data?.address)
                clipboard.setPrimaryClip(clipData)
                ToastUtil.show("复制完成")
            }
        }
    }

    override fun bindPayloads(
        viewBinding: ChargeStationItemBinding,
        data: PoiRecord?,
        payloads: List<Any>,
    ) {
        // Only the first payload is read, so callers must pass at least one.
        when (payloads[0]) {
            PAYLOAD_SELECT -> {
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup, viewType: Int
    ): ChargeStationItemBinding {
        // The parent supplies only the layout params and the view is not attached here.
        return ChargeStationItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    companion object {
        const val PAYLOAD_SELECT = 1
    }
}
