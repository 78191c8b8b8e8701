package app.data.coroutine

/**
 * knowledgeId is passed through as given, with no range check.
 */
class KnowledgeDetailsCoroutine(
    private val repository: KnowledgeRepository,
    private val knowledgeId: Int
) {
    //获取知识详情
    suspend operator fun invoke() = repository.knowledgeApi.getDetails(knowledgeId)
}
