package app.message

import DalriVio.BaseBindingFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentGroupChatBinding

/** The "g_c" tab: shows the app name and icon given as the resource ids "app_name" and "app_icon". */
class GroupChatFragment : BaseBindingFragment<FragmentGroupChatBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGroupChatBinding =
        FragmentGroupChatBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val args = requireArguments()
        binding.tvName.setText(args.getInt("app_name"))
        binding.ivIcon.setImageResource(args.getInt("app_icon"))
    }
}
