/*
 * Binds nullable PoiRecord items to list rows that show city, address and phone. createBinding
 * inflates each row, and bindItem fills it in and wires its clicks. Tapping a row hands its record
 * to the inherited listener, and the copy button puts the address on the system clipboard and
 * shows a toast. bindPayloads handles partial updates keyed by the first payload.
 */
package app.address

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.ChargeStationItemBinding
import DalriVio.BaseAdapter
import app.utils.ToastUtils

/**
 * 加油站列表适配器
 */
class AddressAdapter(context: Context) :
    BaseAdapter<PoiRecord?, ChargeStationItemBinding>(context) {

    override fun bindItem(
        viewBinding: ChargeStationItemBinding,
        data: PoiRecord?,
    ) {
        viewBinding.apply {
            tvName.text = data?.city
            tvAddress.text = data?.address
            tvPhone.text = data?.tel
            // The record is forwarded as is, including null, and the tap does nothing when no
            // listener is set.
            root.setOnClickListener { listener?.onItemSelected(data) }
            btnCopy.setOnClickListener { view: View? ->
                //复制地址
                val clipboard = context.getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // The address serves as both clip label and text, so both are null when the record
                // or its address is null.
                val clipData = ClipData
                    .newPlainText(data?.address, data?.address)
                clipboard.setPrimaryClip(clipData)
                ToastUtils.show("复制完成")
            }
        }
    }

    override fun bindPayloads(
        viewBinding: ChargeStationItemBinding,
        data: PoiRecord?,
        payloads: List<Any>,
    ) {
        // Indexing payloads[0] throws on an empty list, so this is only valid with at least one
        // payload.
        when (payloads[0]) {
            PAYLOAD_SELECT -> {
            }
        }
    }

    override fun createBinding(
        parent: ViewGroup, viewType: Int
    ): ChargeStationItemBinding {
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
