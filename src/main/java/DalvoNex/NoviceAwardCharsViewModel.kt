/*
 * Holds a fixed list of single-character strings and exposes it both directly and as a state flow
 * seeded with that list.
 */
package DalvoNex

import android.app.Application
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class NoviceAwardCharsViewModel(application: Application) : BaseViewModel(application) {

    private val charsLazy = lazy {
        listOf(
            "A", "随", "梦", "归", "上", "吖", "子",
            "厄", "千", "前", "如", "天", "元", "任", "田", "太", "已",
            "越", "o", "品", "冷", "库", "空", "俊", "即", "好", "海", "刚",
            "志", "新", "才", "初", "v", "宝", "拟", "暖", "猫", "梅"
        )
    }

    /**
     * Building the flow calls getChars, so the lazy list is created as soon as the view model is
     * constructed.
     */
    private val charsFlow = MutableStateFlow(getChars())

    fun getChars(): List<String> {
        return charsLazy.value
    }

    fun getCharsFlow(): MutableStateFlow<List<String>> {
        return charsFlow
    }

}
