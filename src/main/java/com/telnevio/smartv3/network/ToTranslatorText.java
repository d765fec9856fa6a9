/*
 * Constants for text translation: the relative path and key names for source and target language,
 * source and text form, with one eagerly created instance.
 */
package com.telnevio.smartv3.network;

import com.android.mltcode.paycertificationapi.NonNull;

public final class ToTranslatorText {

    //URL
    @NonNull
    public  static final String  URL = "/translator/translatorText" ;
    /**
     * Despite the FLAG_ prefix, these hold plain field-name strings such as "originalLanguage".
     */
    @NonNull
    public static final String FLAG_ORIGINAL_LANGUAGE  = "originalLanguage" ;
    @NonNull
    public static final String FLAG_TRANSLATION_LANGUAGE  = "translationLanguage" ;
    @NonNull
    public static final String FLAG_SOURCE  = "source" ;
    @NonNull
    public static final String FLAG_TEXT_FORM  = "textForm" ;

    @NonNull
    public static final ToTranslatorText INSTANCE = new ToTranslatorText();

    private ToTranslatorText(){

    }
}
