/*
 * Reads the named values out of an object for output, first making sure the inherited extractor is
 * initialized before readValues runs.
 */
package com.android.mltcode.paycertificationapi;

public class ReflectiveValueExtractor<T>
        extends ValueExtractorBase<T>
        implements WriteOptions<T> {

    public ReflectiveValueExtractor(Class<T> cls) {
        super(cls);
    }

    @Override
    public Object[] extractValues(T pojo, String[] names, int[] outputsUnordered) {
        // lazily set up the base before the first extraction
        if (!initialized) {
            super.initialize();
        }
        return readValues(pojo, names, outputsUnordered);
    }
}
