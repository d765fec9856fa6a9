/*
 * Empty holder class with no fields, methods or constructors.
 */
package com.telnevio.smartv3.biz.voice;

public final class VoiceManagerKt {
}
