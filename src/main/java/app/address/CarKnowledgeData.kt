package app.address

/**
 * 汽车知识数据类
 */
data class CarKnowledgeData(
    val title: String,
    val content: String
)
