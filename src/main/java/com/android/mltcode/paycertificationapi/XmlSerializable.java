package com.android.mltcode.paycertificationapi;

import com.azure.xml.XmlReader;
import com.azure.xml.XmlWriter;

import javax.xml.stream.XMLStreamException;

/**
 * Interface that must be implemented by pojo's participating in {@link XmlReader}
 */
public interface XmlSerializable<T extends XmlSerializable<T>> {
    /**
     * Must be defined as a static method by each implementation
     *
     * @param reader {@link XmlReader}
     * @param <T> the type
     * @return Instance of T
     * @throws XMLStreamException
     */
    static <T extends XmlSerializable<T>> T deserialize(XmlReader reader)
            throws XMLStreamException {
        // Static interface methods are not inherited, so each implementation must declare its own;
        // calling this one always throws.
        throw new UnsupportedOperationException("Implementation of XmlSerializable must define this factory method.");
    }

    static <T extends XmlSerializable<T>> T deserializeNamed(XmlReader reader, String element)
            throws XMLStreamException {
        // The named variant behaves the same way and always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Implementation of XmlSerializable must define this factory method.");
    }

    XmlWriter writeNamed(XmlWriter writer, String element) throws XMLStreamException;

    XmlWriter write(XmlWriter writer) throws XMLStreamException;
}
