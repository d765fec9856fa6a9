package com.android.mltcode.paycertificationapi;

/**
 * Supplies items one by one and reports progress.
 * 
 * @param <Bitmap> Item type
 */
public interface FrameSource<Bitmap> {
	/**
	 * Number of items that next() is expected to supply.
	 */
	public int size();
	
	public Bitmap next();
	
	public void progress(float progress);
}
