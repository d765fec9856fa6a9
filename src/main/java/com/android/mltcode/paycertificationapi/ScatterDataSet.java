package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Scatter data set whose points are drawn by a pluggable shape renderer, with an optional hole of
 * its own size and color.
 */
public class ScatterDataSet extends PointDataSetBase<Entry> implements LineDataSetBase {

    /**
     * Also returned as the highlight width, so changing it changes both the point size and the
     * highlight.
     */
    public float shapeSize = 15f;

    /**
     * the renderer responsible for rendering this DataSet
     */
    public ScatterShapeRenderer scatterShape = new SquareMarkerDrawer();

    /**
     * The radius of the hole in the shape.
     */
    public float shapeHoleSize = 0f;

    /**
     * Color for the hole in the shape.
     */
    public int shapeHoleColor = 1122867;

    /**
     * The entry list is handed to the base class as it is; copy() is what builds a separate list.
     */
    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    // Returns null for shapes that have no renderer.
    public static ScatterShapeRenderer createRenderer(ScatterChart.ScatterShape shape) {

        switch(shape) {

            case SQUARE:
                return new SquareMarkerDrawer();
            case CIRCLE:
                return new CircleMarkerRenderer();
            case TRIANGLE:
                return new TriangleMarkerDrawer();
            case CROSS:
                return new CrossMarkerDrawer();
            case X:
                return new XMarkerDrawer();
            case CHEVRON_UP:
                return new ArrowHeadRenderer();
            case CHEVRON_DOWN:
                return new ChevronRenderer();
            default:
                return null;
        }
    }

    /**
     * Sets the size of the shape that is drawn in the chart.
     *
     * @param size the shape size
     */
    public void setShapeSize(float size) {
        shapeSize = size;
    }

    @Override
    public float getHighlightWidth() {
        return shapeSize;
    }

    /**
     * Sets a new renderer responsible for drawing the shape.
     */
    public void setScatterShapeRenderer(ScatterShapeRenderer shapeRenderer) {
        scatterShape = shapeRenderer;
    }

    /**
     * Sets the shape that is drawn on canvas where the values are on.
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) {
        // Shapes with no renderer leave scatterShape null.
        scatterShape = createRenderer(shape);
    }

    /**
     * Sets the radius of the hole in the shape.
     */
    public void setShapeHoleSize(float holeRadius) {
        shapeHoleSize = holeRadius;
    }

    /**
     * Sets the color for the hole in the shape.
     */
    public void setShapeHoleColor(int holeColor) {
        shapeHoleColor = holeColor;
    }

    /**
     * Returns the renderer currently set, which may be null after setScatterShape.
     */
    @Override
    public ScatterShapeRenderer getAxisDependency2() {
        return scatterShape;
    }

    @Override
    public int getColor() {
        return shapeHoleColor;
    }

    @Override
    public float getLineWidth2() {
        return shapeHoleSize;
    }

    @Override
    public DataSet<Entry> copy() {

        // Each entry is copied, so editing the copy's points leaves this set untouched.
        List<Entry> yVals = new ArrayList<Entry>();

        for (int i = 0; i < entries.size(); i++) {
            yVals.add(entries.get(i).copy());
        }

        ScatterDataSet copied = new ScatterDataSet(yVals, getLabel());
        copyTo(copied);
        return copied;
    }

    /**
     * The renderer reference is shared, not duplicated, so both sets draw through the same
     * instance.
     */
    public void copyTo(ScatterDataSet scatterDataSet) {

        // Base fields go first, then the scatter-specific ones are copied over them.
        super.copyBaseTo(scatterDataSet);
        scatterDataSet.shapeSize = shapeSize;
        scatterDataSet.scatterShape = scatterShape;
        scatterDataSet.shapeHoleSize = shapeHoleSize;
        scatterDataSet.shapeHoleColor = shapeHoleColor;
    }
}
