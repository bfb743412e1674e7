package app.net.parse

import com.google.protobuf.MessageLite
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Turns a response body into a value. */
fun interface Parser {
    fun parse(bytes: ByteArray): Any
}

object JavaTypes {

    /** The class that values of [type] have; primitives are boxed. Null for type variables and wildcards. */
    fun canonicalize(type: Type): Type? = when (type) {
        is Class<*> -> type.kotlin.javaObjectType
        is ParameterizedType -> canonicalize(type.rawType)
        else -> null
    }

    /** String: the body as UTF-8 text. A protobuf message class: its static parseFrom(byte[]). */
    fun wrap(type: Type): Parser {
        val c = canonicalize(type) as? Class<*> ?: throw IllegalArgumentException("no parser for $type")
        return when {
            c == String::class.java -> Parser { String(it, Charsets.UTF_8) }
            MessageLite::class.java.isAssignableFrom(c) ->
                c.getMethod("parseFrom", ByteArray::class.java).let { m -> Parser { m.invoke(null, it) } }
            else -> throw IllegalArgumentException("no parser for $type")
        }
    }
}
