/*
 * Region type with no state of its own: every constructor, getter and setter forwards to
 * RegionBase, several under names differing from the base methods they call.
 */
package com.android.mltcode.paycertificationapi;

import java.io.File;

public class RegionFileSource extends RegionBase {

	/**
	 * Copies of RegionBase's type constants, read once when this class initializes.
	 */
	public static RegionType DEFAULT_TYPE = RegionBase.TYPE_DEFAULT;

	public static RegionType FILL_TYPE = RegionBase.TYPE_FILL;

	public static RegionType DEFAULT_REGION_TYPE = RegionBase.TYPE_DEFAULT_REGION;

    /**
     * Builds from image dimensions and a capture region; the next two take position and size plus
     * a file or raw bytes.
     */
    public RegionFileSource(Dimensions imageDimensions, CaptureRegion captureRegion) {
        super(imageDimensions, captureRegion);
    }

    public RegionFileSource(double xPos, double yPos, double width, double height, File file) {
        super(xPos, yPos, width, height, file);
    }

    public RegionFileSource(double x, double y, double width, double height, byte[] op) {
        super(x, y, width, height, op);
    }

	/**
	 * Returns the base x coordinate; getRow likewise returns the base y.
	 */
	@Override
	public double getXPosition() {
		return super.getX();
	}

    @Override
    public double getRow() {
        return super.getY();
    }

    @Override
    public double getWidth() {
        return super.getWidth();
    }

	public void setHeight(double destHeight) {
		super.updateHeight(destHeight);
	}

	@Override
    public double getHeight() {
        return super.getHeight();
    }

	@Override
    public void setX(double i1) {
		super.setX(i1);
	}

	@Override
    public void setY(double i1) {
        super.setY(i1);
    }

	/**
	 * Passes its argument to updateDepth, as setHeight passes to updateHeight.
	 */
	public void setDepth(double destWidth) {
        super.updateDepth(destWidth);
	}

	@Override
    public void setType(RegionType puffinRegionType) {
        super.setType(puffinRegionType);
    }

	@Override
    public File getFile() {
        return super.getFile();
    }

	@Override
    public byte[] getBytes() {
		return super.getBytes();
	}

	@Override
    public RegionType getType() {
		return super.getType();
	}

}
