/*
 * Writes each row of values as one tab-separated line, escaping tabs, newlines, carriage returns
 * and backslashes inside each value with a configurable escape character. The constructors only
 * forward to the base writer. applySettings copies the escape characters, whitespace flags and
 * line-joining choice from the settings into fields that writeEscaped reads for every value.
 * writeRow drives the work: it calls writeEscaped once per value and passes each result to the
 * base class through appendValueToRow.
 */
package com.android.mltcode.paycertificationapi;

import java.io.File;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * 转义写
 */
public class EscapingWriter extends AbstractRecordWriter<LoginSelectPresenter> {

	/**
	 * 是否跳过前导空白
	 */
	public boolean escapeEnabled;

	/**
	 * 是否处理末尾空白
	 */
	public boolean lineEndAware;

	/**
	 * 转义字符
	 */
	public char escapeChar;

	/**
	 * 是否用替代字符转义换行和回车
	 */
	public boolean altEscapes;

	/**
	 * 换行和回车的替代转义字符
	 */
	public char altEscapeChar;

	/**
	 * @param settings 设置
	 */
	public EscapingWriter(LoginSelectPresenter settings) {
		this((Writer)null, settings);
	}

	/**
	 * @param writer 写入器写入数据
	 * @param settings 设置项
	 */
	public EscapingWriter(Writer writer, LoginSelectPresenter settings) {
		super(writer, settings);
	}

	/**
	 * @param file 文件写入
	 * @param settings 设置
	 */
	public EscapingWriter(File file, LoginSelectPresenter settings) {
		super(file, settings);
	}

	/**
	 * 指定字符集编码的初始化作者
	 *
	 * @param file 文件写入
	 * @param encoding 字符集编码
	 * @param settings 设置
	 */
	public EscapingWriter(File file, String encoding, LoginSelectPresenter settings) {
		super(file, encoding, settings);
	}

	/**
	 * @param file 文件写入
	 * @param encoding 字符集编码
	 * @param settings 设置
	 */
	public EscapingWriter(File file, Charset encoding, LoginSelectPresenter settings) {
		super(file, encoding, settings);
	}

	/**
	 * @param output 要写入数据的输出流
	 * @param settings 设置
	 */
	public EscapingWriter(OutputStream output, LoginSelectPresenter settings) {
		super(output, settings);
	}

	/**
	 * 在指定的进行的初始化作者OutputStream和字符编码
	 *
	 * @param output 要写入数据的输出流
	 * @param encoding 字符集编码
	 * @param settings 设置
	 */
	public EscapingWriter(OutputStream output, String encoding, LoginSelectPresenter settings) {
		super(output, encoding, settings);
	}

	/**
	 * 在指定的进行的初始化作者OutputStream和字符编码
	 *
	 * @param output 要写入数据的输出流
	 * @param encoding 字符集编码
	 * @param settings 设置
	 */
	public EscapingWriter(OutputStream output, Charset encoding, LoginSelectPresenter settings) {
		super(output, encoding, settings);
	}

	@Override
	public void writeRow(Object[] row) {
		// A tab goes before every value except the first, so n values give n-1 separators, and an
		// empty row writes nothing.
		for (int i = 0; i < row.length; i++) {
			if (i != 0) {
				appendToRow('\t');
			}

			String element = getStringValue(row[i]);
			// The length is recorded here so that an empty result can be detected and replaced by
			// DEFAULT below.
			int lastLength = appender.length();
			writeEscaped(element);

			// 没有写入任何内容时使用默认值
			if (appender.length() == lastLength) {
				if (DEFAULT != null && !DEFAULT.isEmpty()) {
					writeEscaped(DEFAULT);
				}
			}
			appendValueToRow();
		}
	}

	/**
	 * 写入元素,转义制表符、换行、回车和反斜杠
	 */
	private void writeEscaped(String element) {
		// A null value falls back to DEFAULT, and if DEFAULT is also null nothing is written.
		if (element == null) {
			element = DEFAULT;
		}

		if (element != null) {
			// Leading whitespace is skipped only when escapeEnabled is set, and applySettings
			// fills that field from the ignore-leading-whitespace setting.
			int i = escapeEnabled ? skipLeadingWhitespace(element) : 0;
			int len = element.length();
			int lastNormal = i;

			// This stays 0 for an empty input, which still passes the trailing check below.
			char prevChar = 0;
			for (; i < len; i++) {
				char currentChar = element.charAt(i);
				if (currentChar == '\t' || currentChar == '\n' || currentChar == '\r' || currentChar == '\\') {
					// The plain run since the last escaped character is flushed in one call before
					// the escape pair. With escapeChar set to a backslash, a tab between a and b
					// becomes a, backslash, t, b.
					appender.appendRange(element, lastNormal, i);
					lastNormal = i + 1;

					appender.append(escapeChar);

					if (currentChar == '\t') {
						appender.append('t');
					} else if (currentChar == '\n') {
						// When altEscapes is set, newline and carriage return both map to the same
						// altEscapeChar.
						appender.append(altEscapes ? altEscapeChar : 'n');
					} else if (currentChar == '\\') {
						appender.append('\\');
					} else if (currentChar == '\r') {
						appender.append(altEscapes ? altEscapeChar : 'r');
					}
				}

				prevChar = currentChar;
			}

			// This writes the tail after the last escaped character, or the whole value if nothing
			// was escaped.
			appender.appendRange(element, lastNormal, i);

			// The appender is asked to trim only when lineEndAware is set and the last scanned
			// character has a code of 32 or below.
			if (prevChar <= ' ' && lineEndAware) {
				appender.trimTrailingWhitespace();
			}
		}
	}

	@Override
	public final void applySettings(LoginSelectPresenter settings) {
		// Every later write uses the values copied here.
		this.escapeChar = settings.getFormat().getEscapeChar();
		this.escapeEnabled = settings.getIgnoreLeadingWhitespaces();
		this.lineEndAware = settings.getIgnoreTrailingWhitespaces();

		// Other settings
		this.altEscapes = settings.isLineJoiningEnabled();
		this.altEscapeChar = settings.getFormat().getAltEscapeChar();
	}
}
