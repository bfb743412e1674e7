package app.audio.preview

/**
 * items may be null; loadKnowledge passes that null on unchanged.
 */
class CarKnowledgeList(
    var items: List<ChargeBeep?>?
)
