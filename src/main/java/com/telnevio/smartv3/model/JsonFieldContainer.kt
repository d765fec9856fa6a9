package com.telnevio.smartv3.model

/**
 * Base of the classes that are stored as JSON in the settings or sent to the server.
 */
open class JsonFieldContainer
