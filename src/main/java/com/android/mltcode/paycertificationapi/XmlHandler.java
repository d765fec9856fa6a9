package com.android.mltcode.paycertificationapi;

import com.hp.hpl.sparta.ParseException;

/**
 * Receives parse events; every callback except the locator pair may stop parsing by throwing
 * ParseException.
 */
public interface XmlHandler {

    /**
     * Start of the document.
     */
    void startDocument() throws ParseException;

    /**
     * End of the document.
     */
    void endDocument() throws ParseException;

    /**
     * Start of an element.
     */
    void startElement(Element e) throws ParseException;

    /**
     * Element End.
     */
    void endElement(Element e) throws ParseException;

    /**
     * Text node.
     */
    void characters(
            char[] chars,
            int start,
            int length)
            throws ParseException;

    /**
     * Set the document locator.
     */
    void setDocument(SourceLocation location);

    /**
     * Get the document locator.
     */
    SourceLocation getDocument();
}
