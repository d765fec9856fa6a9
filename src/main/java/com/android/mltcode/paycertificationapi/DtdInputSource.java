package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Input source for the DTD/XML parser.
 * 
 */
public class       DtdInputSource
    implements     XmlDocumentLoader.Source
{
    /**
     * Create an instance.
     *
     * @param owner the owning document factory
     * @param is the input stream.
     */
    public DtdInputSource(final  XmlDocumentLoader  owner, final  InputStream  is)
    {
        // Neither argument is checked, and a null stream makes toString throw
        // NullPointerException.
        this.owner       = owner;
        this.inputStream = is;
    }

    /**
     * Parse the document.
     *
     * @param builder the document builder to use.
     *
     * @return the document.
     *
     * @throws IOException on error.
     * @throws SAXException on error.
     */
    @Override
    public Document parse(final DocumentBuilder builder)
            throws SAXException, IOException
    {
        // The system id gives the parser a base for resolving relative references, which a bare
        // stream lacks. It is the same fixed value whatever the stream holds.
        final  InputSource  source =
            new InputSource(this.inputStream);

        //  Dummy system id for the log4j DTD
        source.setSystemId("dummy://log4j.dtd");

        return builder.parse(source);
    }

    /**
     * Map the instance to a string.
     *
     * @return the string.
     */
    @Override
    public String toString()
    {
        // Shows only the stream, not the owner.
        return new StringBuffer()
            .append("input stream [")
            .append(this.inputStream.toString())
            .append("]")
            .toString();
    }

    /// members /////////////////////////////////////////////////////////////////

    /** The owner */
    public final XmlDocumentLoader     owner;

    /** The input stream */
    public final InputStream           inputStream;
}
