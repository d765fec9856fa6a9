/*
 * Supplies an XML document loaded from a file path. parse hands a File for the path to the given
 * DocumentBuilder, and toString labels the source as "file [path]".
 */
package com.android.mltcode.paycertificationapi;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XmlFileSource implements XmlDocumentLoader.Source {
    public final XmlDocumentLoader loader;
    public final String path;

    public XmlFileSource(XmlDocumentLoader loader, String path) {
        this.loader = loader;
        this.path = path;
    }

    @Override
    public Document parse(DocumentBuilder documentBuilder) throws SAXException, IOException {
        // A relative path is resolved against the process's working directory, as java.io.File
        // does.
        return documentBuilder.parse(new File(this.path));
    }

    @Override
    public String toString() {
        return "file [" + this.path + "]";
    }
}
