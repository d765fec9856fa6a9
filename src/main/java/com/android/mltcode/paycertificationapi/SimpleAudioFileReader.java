/*
 * Adds nothing to ReaderBase and only gives that base a concrete class name.
 */
package com.android.mltcode.paycertificationapi;

public class SimpleAudioFileReader extends ReaderBase {

}
