/*
 * Builds a document tree from SAX-style callbacks. pushElement attaches each new element to the
 * current one, or hands the first to the document builder, and then makes it current. popElement
 * moves back to the parent, and characters adds text to the current element. The current element
 * is shared state, so push and pop calls must be balanced and text must arrive between them. Once
 * set, the locator supplies the line number and system id.
 */
package com.android.mltcode.paycertificationapi;

import com.hp.hpl.sparta.XA8IAXI;

public class SaxTreeBuilder implements DocumentProvider, XmlHandler {
    public XmlElement currentElement = null;
    public final XA8IAXI builder = new XA8IAXI();
    public SourceLocation locator = null;
    public final BaseLocator fallbackLocator;

    public SaxTreeBuilder() {
        this(null);
    }

    @Override
    public void popElement(XmlElement child) {
        // Ignores its argument and steps to the parent; popping when there is no current element
        // throws NullPointerException.
        this.currentElement = this.currentElement.getParent();
    }

    @Override
    public SourceLocation getSourceLocation() {
        return this.locator;
    }

    @Override
    public void pushElement(XmlElement child) {
        if (this.currentElement == null) {
            this.builder.LLoo(child);
        } else {
            this.currentElement.appendElement(child);
        }
        this.currentElement = child;
    }

    @Override
    public void setSourceLocation(SourceLocation locator) {
        this.locator = locator;
        this.builder.ooLo8L88(locator.toString());
    }

    @Override
    public XA8IAXI getDocument() {
        return this.builder;
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void characters(char[] ch, int offset, int length) {
        // Text that arrives before any element has been pushed fails here, because currentElement
        // is still null.
        XmlElement domElement = this.currentElement;
        // Adjacent character data is merged into a trailing text node.
        if (domElement.getLastChild() instanceof TextNode) {
            ((TextNode) domElement.getLastChild()).appendChars(ch, offset, length);
        } else {
            domElement.appendText(new TextNode(new String(ch, offset, length)));
        }
    }

    @Override
    public int getLineNumber() {
        if (this.locator != null) {
            return this.locator.getLineNumber();
        }
        // -1 means no locator has been set yet.
        return -1;
    }

    @Override
    public String getSystemId() {
        if (this.locator != null) {
            return this.locator.getSystemId();
        }
        return null;
    }

    @Override
    public void startDocument() {
    }

    public SaxTreeBuilder(BaseLocator fallbackLocator) {
        // A null fallback is replaced by SourceLocation.DEFAULT_LOCATOR, so this field is never
        // null.
        this.fallbackLocator = fallbackLocator == null ? SourceLocation.DEFAULT_LOCATOR : fallbackLocator;
    }

    @Override
    public String toString() {
        if (this.locator != null) {
            return "BuildDoc: " + this.locator.toString();
        }
        return null;
    }
}
