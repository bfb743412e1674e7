package app.net.flow

import app.net.http.RequestFactory
import app.net.parse.Parser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object FlowCalls {

    /** Sends [request] off the main thread when collected and emits the parsed text answer once. */
    fun toFlow(request: RequestFactory.Request, parser: Parser): Flow<String> =
        flow { emit(parser.parse(request.call().execute()) as String) }.flowOn(Dispatchers.IO)
}
