/*
 * Wraps a raw definition (ooAoA) and a message (AL) and exposes header values read from them. Most
 * getters require isValid, meaning both are set; otherwise they return Fit constants or null.
 * globalMesgNum, architecture and headerFlags are held in fields, and setDefinition copies the
 * first two from the definition. writeTo emits three values as single bytes.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AL;
import com.garmin.fit.Fit;
import com.garmin.fit.FitRuntimeException;
import com.garmin.fit.ooAoA;

import java.io.IOException;
import java.io.OutputStream;

public class MesgDefinition extends MesgBase {

	/**
	 * Stays null until setDefinition runs; until then architecture keeps its default of 2.
	 */
	public ooAoA rawDefinition = null;
	public short globalMesgNum;
	public int headerFlags;
	public int architecture = 2;
	public AL mesg;

	public MesgDefinition() {
		super();
	}

	public long getTimestamp() {
		// Fit.X8I is returned when the object is invalid or when mesg yields null.
		Long t = isValid() ? mesg.LXo() : null;
		return t == null ? Fit.X8I : t;
	}

	public void setGlobalMesgNum(short val) {
		globalMesgNum = val;
	}

	/**
	 * The argument is dereferenced at once, and the call overwrites any value set earlier through
	 * setGlobalMesgNum.
	 */
	public void setDefinition(ooAoA mesgDefn) {
		rawDefinition = mesgDefn;
		globalMesgNum = rawDefinition.oI8AXX();
		architecture = rawDefinition.IXIAX();

	}

	/**
	 * Only rawDefinition is needed here; isValid is not checked. Each write keeps the low 8 bits,
	 * and an IOException is rethrown unchecked as FitRuntimeException.
	 */
	public void writeTo(OutputStream out) {
		try {
			out.write(rawDefinition.oI8AXX());
			out.write(headerFlags);
			out.write(rawDefinition.IXLA8I());
		} catch (IOException e) {
			throw new FitRuntimeException(e);
		}
	}

	public int getArchitecture() {
		return this.architecture;
	}

	public short getFieldCount() {
		Short c = isValid() ? rawDefinition.IXLA8I() : null;
		return c == null ? Fit.LXLXA : c;
	}

	public short getDeveloperIndex() {
		short devInd = 0;

		// Returns 0 when the object is invalid, or when the value is null or equals Fit.AX.
		// Otherwise it returns the Byte widened to short, so negative bytes stay negative.
		if (isValid() && rawDefinition.o8() != null
				&& !rawDefinition.o8().equals(Fit.AX))
			devInd = (short) rawDefinition.o8().byteValue();

		return devInd;
	}

	public short getMessageLength() {
		short len = Fit.LXLXA;
		if (isValid()) {
			Short r = rawDefinition.ooLXoA();
			if (r != null) {
				len = r;
			}
		}
		return len;
	}

	public Byte[] getRawData() {
		if (isValid()) {
			return mesg.IAAAX();
		} else {
			return null;
		}
	}

	public short getLocalMesgNum() {
		// Defaults to 1, and a stored value equal to Fit.LXLXA also yields 1.
		short lmn = 1;
		if (isValid() && rawDefinition.LXLXLoI() != null) {
			if (!rawDefinition.LXLXLoI().equals(Fit.LXLXA))
				lmn = rawDefinition.LXLXLoI();
		}

		return lmn;
	}

	public short getGlobalMesgNum() {
		return globalMesgNum;
	}

	public String getMesgName() {
		return isValid() ? rawDefinition.XALo(0) : null;
	}

	public String getMesgDescription() {
		return isValid() ? rawDefinition.XXI8o8(0) : null;
	}

	public MesgBuilder toBuilder() {
		return new MesgBuilder(this);
	}

	@Override
	public int getHeaderFlags() {
		return headerFlags;
	}

	/**
	 * A definition without a message counts as invalid.
	 */
	public boolean isValid() {
		return ((rawDefinition != null) && (mesg != null));
	}

	@Override
	public void setHeaderFlags(int flags) {
		headerFlags = flags;

	}

	public void setMesg(AL mesg) {
		this.mesg = mesg;
	}

	public MesgDefinition(ooAoA mesgDefn, AL mesg) {
		super();
		setDefinition(mesgDefn);
		this.mesg = mesg;
	}

	public MesgDefinition(MesgBuilder mesgBuilder) {
		// Copies from the definition that the builder returns, then replaces its header flags with
		// the builder's.
		this(mesgBuilder.IXIAX());
		this.headerFlags = mesgBuilder.XAIoA8A();
	}

	/**
	 * Shares orig's definition and message references rather than copying the objects.
	 */
	public MesgDefinition(MesgDefinition orig) {
		super();
		setDefinition(orig.rawDefinition);
		this.mesg = orig.mesg;
		this.headerFlags = orig.getHeaderFlags();
	}
}
