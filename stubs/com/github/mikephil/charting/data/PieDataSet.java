// Stand-in for MPAndroidChart (com.github.mikephil.charting): the slices of a pie and their styling.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace = 0f;

    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }

    @Override public float getSliceSpace() { return mSliceSpace; }
    public void setSliceSpace(float spaceDp) { mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp))); }
}
