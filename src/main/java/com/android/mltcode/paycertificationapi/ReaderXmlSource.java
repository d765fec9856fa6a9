package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An XML input source for {@link XmlDocumentLoader} backed by a {@link Reader}.
 */
public class ReaderXmlSource implements XmlDocumentLoader.Source {

    public final XmlDocumentLoader owner;
    public final Reader input;

    /**
     * Constructs a `ReaderXmlSource` instance with the specified `XmlDocumentLoader` owner
     * and input `Reader`.
     *
     * @param owner The `XmlDocumentLoader` responsible for loading the document.
     * @param input The `Reader` containing the XML input.
     */
    public ReaderXmlSource(XmlDocumentLoader owner, Reader input) {
        this.owner = owner;
        this.input = input;
    }

    /**
     * Parses the XML document from the input `Reader` using the provided
     * `DocumentBuilder`.
     *
     * @param documentBuilder The `DocumentBuilder` used to parse the XML.
     * @return The parsed `Document`.
     * @throws SAXException If an error occurs during SAX parsing.
     * @throws IOException  If an I/O error occurs while reading the input.
     */
    @Override
    public Document parseDocument(DocumentBuilder documentBuilder) throws SAXException, IOException {
        // The Reader is passed as is, so character decoding was already fixed when the Reader was
        // created.
        InputSource inputSource = new InputSource(input);
        // A Reader carries no location, so this fixed system ID gives the parser a base for
        // resolving relative references such as a DTD path.
        inputSource.setSystemId("dummy://log4j.dtd");
        return documentBuilder.parse(inputSource);
    }

    /**
     * Returns a string representation of this `ReaderXmlSource`, indicating
     * the associated input `Reader`.
     *
     * @return A string describing this `ReaderXmlSource`.
     */
    @Override
    public String toString() {
        // Describes the source by the Reader's own toString, so input must be non-null here.
        return new StringBuffer("reader [").append(input.toString()).append("]").toString();
    }
}
