/*
 * Turns alternating putElement calls into a JSON object. The first element of each pair becomes
 * the key, and the key argument is ignored. The second element is stored under that key in the
 * current map, which buildElement wraps.
 */
package com.android.mltcode.paycertificationapi

internal class JsonTreeObjectEncoder(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit
) : JsonTreeEncoder(json, nodeConsumer) {

    private var expectingKey = true

    private lateinit var tag: String

    override fun putElement(key: String, element: JsonElement) {
        if (expectingKey) {
            // A primitive key uses its content as the tag; an object or array key throws.
            tag = when (element) {
                is JsonPrimitive -> element.content
                is JsonObject -> throw JsonErrors.invalidKeyKind(JsonObjectSerializer.descriptor)
                is JsonArray -> throw JsonErrors.invalidKeyKind(JsonArraySerializer.descriptor)
            }
            expectingKey = false
        } else {
            currentMap()[tag] = element
            expectingKey = true
        }
    }

    override fun buildElement(): JsonElement = JsonObject(currentMap())
}
