/*
 * Turns each car knowledge entry into a list row: createBinding inflates the row layout, and
 * bindItem copies the entry's title and content into that row.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemCarKnowledgeBinding
import DalriVio.BaseAdapter

/**
 * 汽车知识列表适配器
 */
class CarKnowledgeAdapter(context: Context) : BaseAdapter<CarKnowledgeData, ItemCarKnowledgeBinding>(context) {

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemCarKnowledgeBinding {
        return ItemCarKnowledgeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    override fun bindItem(viewBinding: ItemCarKnowledgeBinding, data: CarKnowledgeData?) {
        // A null entry sets both text fields to null, which leaves them empty.
        viewBinding.titleText.text = data?.title
        viewBinding.contentText.text = data?.content
    }
}
