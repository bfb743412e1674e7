/*
 * Shows charge stations in a list, with one ChargeStationItemBinding per row, on top of
 * BaseAdapter. Each bound row takes its name, address and phone from its item. The row's copy
 * button is wired to copyAddress, which puts the address on the system clipboard and then shows a
 * toast.
 */
package app.address

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import DalriVio.BaseAdapter
import databinding.ChargeStationItemBinding
import app.utils.ToastUtils

class ChargeStationAdapter(context: Context) : BaseAdapter<ChargeStationData, ChargeStationItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ChargeStationItemBinding {
        return ChargeStationItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ChargeStationItemBinding, data: ChargeStationData?) {
        viewBinding.tvName.text = data?.name
        viewBinding.tvAddress.text = data?.address
        viewBinding.tvPhone.text = data?.phoneNum
        viewBinding.btnCopy.setOnClickListener { copyAddress(data, it) }
    }

    override fun bindPayloads(
        viewBinding: ChargeStationItemBinding,
        data: ChargeStationData?,
        payloads: List<Any>
    ) {
        // Only the first payload is read, so an empty payload list would throw here.
        if (payloads[0] == 1) {
            // Payload 1 needs no partial update
        }
    }

    fun copyAddress(data: ChargeStationData?, view: View) {
        //获取剪贴板系统服务
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //创建一个新的文本剪贴数据
        val clipData = ClipData.newPlainText(data?.address, data?.address)
        //把数据集设置到剪贴板
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.show("复制完成")
    }
}
