package com.android.mltcode.paycertificationapi;

import java.io.Writer;

/**
 * A convenience class for executing common operations involving the parsing and writing of fixed-width data with standard settings.
 */
public class FixedWidthRoutine extends RoutinesBase<FixedWidthReadSettings, FixedWidthWriteSettings> {

	/** Instantiates the FixedWidthRoutine with default parser and writer settings */
	public FixedWidthRoutine() {
		// Both settings are passed on as null.
		this(null, null);
	}

	/**
	 * Instantiates the FixedWidthRoutine with the given parser settings and default writer settings
	 * @param parserSettings the parser settings
	 */
	public FixedWidthRoutine(FixedWidthReadSettings parserSettings) {
		this(parserSettings, null);
	}

	/**
	 * Instantiates the FixedWidthRoutine with the given writer settings and default parser settings
	 * @param writerSettings the writer settings
	 */
	public FixedWidthRoutine(FixedWidthWriteSettings writerSettings) {
		this(null, writerSettings);
	}

	/**
	 * Instantiates the FixedWidthRoutine with the given parser and writer settings
	 * @param parserSettings the parser settings
	 * @param writerSettings the writer settings
	 */
	public FixedWidthRoutine(FixedWidthReadSettings parserSettings, FixedWidthWriteSettings writerSettings) {
		// The description string and both settings, null or not, go to the base constructor
		// unchanged.
		super("Fixed-width parsing/writing routine", parserSettings, writerSettings);
	}

	@Override
	public FixedWidthWriteSettings createSettings() {
		return new FixedWidthWriteSettings();
	}

	@Override
	public void onHeadersRead(String[] headers, int[] lengths) {
		// Pairs each header with the length at the same index and stores the result as the field
		// widths of the settings from getSettings().
		getSettings().setFieldWidths(new FieldWidths(headers, lengths));
	}

	@Override
	public FixedWidthRecordReader createReader(FixedWidthReadSettings settings) {
		return new FixedWidthRecordReader(settings);
	}

	@Override
	public FixedWidthRecordWriter createWriter(Writer output, FixedWidthWriteSettings settings) {
		return new FixedWidthRecordWriter(output, settings);
	}

	@Override
	public FixedWidthReadSettings createParserSettings() {
		return new FixedWidthReadSettings();
	}

}
