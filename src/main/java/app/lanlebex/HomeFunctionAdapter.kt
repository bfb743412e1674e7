/*
 * Displays HomeFunction items in HomeFuncBinding rows and reports taps on an event bus. The base
 * adapter calls createBinding to inflate a row and bindItem to fill it; a tap posts a
 * FunctionSelectedEvent with the item's functionName, keyed by that event's class name, to the
 * EventBus from ServiceLocator.
 */
package app.lanlebex

import app.soldemex.HomeFuncBinding
import DalriVio.BaseAdapter
import DalriVio.FunctionSelectedEvent
import eventbus.EventBus
import eventbus.ServiceLocator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class HomeFunctionAdapter(context: Context) : BaseAdapter<HomeFunction, HomeFuncBinding>(context) {

    companion object {
        @JvmStatic
        private fun selectFunction(data: HomeFunction, view: View) {
            ServiceLocator.get(EventBus::class.java).post(
                FunctionSelectedEvent::class.java.name,
                FunctionSelectedEvent(data.functionName),
                0
            )
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): HomeFuncBinding {
        return HomeFuncBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: HomeFuncBinding, data: HomeFunction?) = viewBinding.run {
        data ?: return@run
        funcIcon.setImageResource(data.imgRes)
        funcTitleText.setText(data.titleRes)
        funcHintText.setText(data.descRes)
        // Rebinding replaces the listener, so a reused row reports its current item.
        root.setOnClickListener { view ->
            selectFunction(data, view)
        }
    }
}
