/*
 * Wraps one drawing object read from a sheet's drawing records and writes it back out. The main
 * constructor adds the record's data to the shared DrawingData, keeps that entry's position as
 * sheetIndex, joins the DrawingGroup and loads at once. The copy constructor shares the source's
 * records and defers loading. load() reads layer, rotation, shape type and anchor bounds from the
 * container at sheetIndex. Most getters load on first use, and setters move origin from ORIGINAL
 * to MODIFIED. writeTo either replays the stored records or builds new ones from the text.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

public class DrawingShape implements Dimensions {
    public static Logger5 LOGGER = Logger5.getLogger(DrawingShape.class);

    /**
     * Starts as ORIGINAL; any setter that changes state moves it to MODIFIED, and writeTo and
     * getEntry branch on it.
     */
    public DrawingOrigin origin;
    public DrawingRecord parent;
    public ObjectRecord header;
    public DrawingData document;
    public DrawingGroup context;
    public int layer;
    public int index;
    public int rotation;
    public double width;
    public double height;
    public int x;
    public int y;
    /**
     * Stays false until load() finishes; every lazy getter checks it, so a shape is read from the
     * document at most once unless load() is called directly.
     */
    public boolean loaded;
    /**
     * Position of this shape's data inside DrawingData; load() uses it to find the shape
     * container.
     */
    public int sheetIndex;
    /**
     * Set only through setIndex and returned by getOrder; it is separate from index, which
     * setStyle sets.
     */
    public int order;
    public ShapeContainer drawing;
    public ShapeType shapeType;
    public DrawingRecord firstRecord;
    public SheetHeaderRecord clientData;
    /**
     * Holds the text payload whose first byte selects the text encoding; decodeText reads it and
     * writeTo replays it unchanged for ORIGINAL shapes.
     */
    public BinaryPayload clientAnchor;
    public BinaryPayload extraData;
    public String text;
    public EncodingSettings charset;
    public ShapeContainer group;
    public ShapeContainer defaultRecord;

    public DrawingShape(DrawingRecord r, ObjectRecord t, DrawingData data,
                        DrawingGroup drawings,
                        EncodingSettings err) {
        this.context = drawings;
        parent = r;
        document = data;
        header = t;
        loaded = false;
        charset = err;
        origin = DrawingOrigin.ORIGINAL;
        // The data must be added before the count is read: if DrawingData held 3 entries, it now
        // holds 4 and sheetIndex becomes 3, the entry just added.
        data.addData(r.getData());
        sheetIndex = data.getDataCount() - 1;

        drawings.add(this);

        Assertions.check(parent != null && header != null);

        // Loading here needs a container at sheetIndex and a ShapeRecord as its first child;
        // otherwise construction fails.
        load();
    }

    /**
     * Copy constructor.
     *
     * @param dr    the drawing to copy
     */
    public DrawingShape(Dimensions dr,
                        DrawingGroup sheet,
                        EncodingSettings err) {
        loaded = false;
        // The argument must really be a DrawingShape, or the cast throws ClassCastException.
        DrawingShape d = (DrawingShape) dr;

        // Only an unmodified shape can be copied, because the copy reuses the source's stored
        // records instead of rebuilding them.
        Assertions.check(d.origin == DrawingOrigin.ORIGINAL);

        parent = d.parent;
        header = d.header;
        loaded = false;
        origin = DrawingOrigin.ORIGINAL;
        document = d.document;
        context = sheet;
        sheetIndex = d.sheetIndex;

        // The copy does not call load(); its first lazy getter reads the shared document at the
        // same sheetIndex.
        context.add(this);

        firstRecord = d.firstRecord;
        clientData = d.clientData;
        clientAnchor = d.clientAnchor;
        extraData = d.extraData;
        charset = err;
    }

    /**
     * Gets the rotation, loading the drawing first if needed.
     */
    @Override
    public final int getRotation() {
        if (!loaded) load();
        return rotation;
    }

    public final void load() {
        drawing = document.getContainer(sheetIndex);
        // Fails if DrawingData has no container at sheetIndex.
        Assertions.check(drawing != null);

        ContainerChild[] children = drawing.getChildren();

        // The first child of the container is the shape record
        Object[] os = drawing.getChildren();
        // The cast assumes the first child is a ShapeRecord and throws if the container has no
        // children.
        ShapeRecord shape = (ShapeRecord) os[0];

        layer = header.getLayer();
        rotation = shape.getRotation();

        shapeType = ShapeType.forValue(shape.getShapeType());
        // An unknown type is only logged, so getType can still return UNKNOWN to callers.
        if (shapeType == ShapeType.UNKNOWN) {
            LOGGER.info("Unknown shape type");
        }

        ClientAnchorRecord ca = null;
        // The ca == null condition stops the scan at the first CLIENT_ANCHOR child, so later
        // anchors are ignored.
        for (int i = 0; i < children.length && ca == null; i++) {
            if (children[i].getRecordType() == StatusCode.CLIENT_ANCHOR)
                ca = (ClientAnchorRecord) children[i];
        }

        // With no anchor, x, y, width and height keep their current values, which are 0 on a first
        // load.
        if (ca == null)
            LOGGER.info("Client anchor not found");
        else {
            // The cast truncates before the offset is applied: X1 = 2.7 gives x = 1, Y1 = 4.2
            // gives y = 5, and X2 = 5.5 with X1 = 2.7 gives width 2.8.
            x = (int) ca.getX1() - 1;
            y = (int) ca.getY1() + 1;
            width = ca.getX2() - ca.getX1();
            height = ca.getY2() - ca.getY1();
        }

        loaded = true;
    }

    public void setText(String text) {
        this.text = text;

        // Unlike the size setters, this does not load first, so a lazy getter called later still
        // reads the geometry from the document.
        if (origin == DrawingOrigin.ORIGINAL)
            origin = DrawingOrigin.MODIFIED;
    }

    /**
     * Sets the height of the drawing object
     *
     * @param h the height
     */
    @Override
    public void setHeight(double h) {
        // Loading before the change matters: otherwise a later lazy load would overwrite the new
        // height with the stored one.
        if (origin == DrawingOrigin.ORIGINAL) {
            if (!loaded) load();
            origin = DrawingOrigin.MODIFIED;
        }
        height = h;
    }

    /**
     * Sets the width of the drawing object
     *
     * @param w the width
     */
    @Override
    public void setWidth(double w) {
        if (origin == DrawingOrigin.ORIGINAL) {
            if (!loaded) load();
            origin = DrawingOrigin.MODIFIED;
        }
        width = w;
    }

    /**
     * Gets the drawing type
     *
     * @return the drawing type
     */
    @Override
    public ShapeType getType() {
        if (!loaded) load();
        return shapeType;
    }

    /**
     * Gets the drawing index
     */
    @Override
    public final int getIndex() {
        if (!loaded) load();
        return index;
    }

    /**
     * Sets the layer, index and rotation
     *
     * @param l   the layer
     * @param i   the index
     * @param rot the rotation
     */
    @Override
    public final void setStyle(int l, int i, int rot) {
        // Loads first so that a later lazy load cannot replace the layer, index and rotation given
        // here.
        if (!loaded) load();
        layer = l;
        index = i;
        rotation = rot;

        if (origin == DrawingOrigin.ORIGINAL)
            origin = DrawingOrigin.MODIFIED;
    }

    public int getDepth() {
        return 0;
    }

    public int getParentIndex() {
        return 0;
    }

    /**
     * Gets the layer
     */
    @Override
    public final int getLayer() {
        if (!loaded) load();
        return layer;
    }

    /**
     * Gets the x position of the drawing
     *
     * @return the x position of the drawing
     */
    @Override
    public final double getX() {
        if (!loaded) load();
        return x;
    }

    /**
     * Gets the y position of the drawing
     *
     * @return the y position of the drawing
     */
    @Override
    public final double getY() {
        if (!loaded) load();
        return y;
    }

    /**
     * Gets the drawing origin
     *
     * @return the drawing origin
     */
    @Override
    public DrawingOrigin getOrigin() {
        return origin;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void writeTo(Visitor ao) throws IOException {
        // An unmodified shape writes back its stored records in order: header, optional
        // firstRecord, clientData, clientAnchor, optional extraData.
        if (origin == DrawingOrigin.ORIGINAL) {
            ao.write(header);

            if (firstRecord != null)
                ao.write(firstRecord);

            ao.write(clientData);
            ao.write(clientAnchor);

            if (extraData != null)
                ao.write(extraData);
        } else {
            Assertions.check(false);
            // Builds a new text-object header at the shape's current layer.
            ObjectRecord h = new ObjectRecord(layer,
                    ObjectRecord.TEXT_OBJECT);

            ao.write(h);

            GraphicObject sp = new GraphicObject();

            DrawingRecord spRECORD
                    = new DrawingRecord(sp.getData());
            ao.write(spRECORD);

            // decodeText() returns text set through setText, or decodes and caches it from
            // clientAnchor.
            SheetHeaderRecord ct = new SheetHeaderRecord(decodeText());
            ao.write(ct);

            // flag byte 1 marks 16-bit text
            byte[] ClientTextBox = new byte[text.length() * 2 + 1];
            // The buffer holds two bytes per character after the flag, so "abc" needs 7 bytes.
            ClientTextBox[0] = 1;

            StringUtils3.putUnicodeBytes(text, ClientTextBox, 1);

            BinaryPayload tbo = new BinaryPayload(ClientTextBox);
            ao.write(tbo);

            // Only offsets 0, 2, 8 and 10 are written; the other bytes of the 16-byte block stay
            // zero.
            byte[] bc = new byte[16];

            IntegerHelper.writeTwoBytes(0, bc, 0);
            IntegerHelper.writeTwoBytes(0, bc, 2);

            // Bytes 8–9 carry the character count, which is 3 for "abc".
            IntegerHelper.writeTwoBytes(text.length(), bc, 8);
            IntegerHelper.writeTwoBytes(0, bc, 10);
            tbo = new BinaryPayload(bc);
            ao.write(tbo);
        }
    }

    /**
     * Sets the client data for this drawing
     *
     * @param mso the client data
     */
    public void setClientData(SheetHeaderRecord mso) {
        clientData = mso;
    }

    @Override
    public void accept(Visitor v) {
    }

    public void setClientAnchor(BinaryPayload ca) {
        clientAnchor = ca;
    }

    public void setExtraData(BinaryPayload eo) {
        extraData = eo;
    }

    public String decodeText() {
        // Decodes only once; later calls, or text given through setText, return the cached string.
        if (text == null) {
            Assertions.check(clientAnchor != null);

            // first byte 0 means 8-bit text, otherwise 16-bit text
            byte[] data = clientAnchor.getData();
            if (data[0] == 0) {
                // The 8-bit form reads every byte after the flag through charset, so a 6-byte
                // payload gives 5 characters.
                text = StringUtils3.getString(data, data.length - 1, 1, charset);
            } else {
                // The 16-bit form reads two bytes per character after the flag, so a 7-byte
                // payload gives 3 characters.
                text = StringUtils3.getUnicodeString(data, (data.length - 1) / 2, 1);
            }
        }

        return text;
    }

    /**
     * Implementation of the hashCode method, based on the text
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        return text.hashCode();
    }

    /**
     * Determines if this is the first instance of this drawing
     *
     * @return TRUE if the first instance, FALSE otherwise
     */
    @Override
    public boolean isFirst() {
        // Delegates to the record set by setFirstRecord and needs that record to be set.
        return firstRecord.isSent();
    }

    public void setFirstRecord(DrawingRecord pos) {
        firstRecord = pos;
        // Besides keeping the record, this appends its bytes to the document's raw data.
        document.addRawData(pos.getData());
    }

    /**
     * Gets the drawing container, loading it the first time it is called
     *
     * @return the drawing container
     */
    public final ShapeContainer getDrawing() {
        if (!loaded) load();
        return drawing;
    }

    @Override
    public String getName() {
        Assertions.check(false);
        return null;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setIndex(int i) {
        // Sets order, not index; getIndex still returns the value given to setStyle.
        order = i;
    }

    @Override
    public byte[] getLegacyBytes() {
        Assertions.check(false);
        return null;
    }

    @Override
    public byte[] getBytes() {
        Assertions.check(origin == DrawingOrigin.ORIGINAL ||
                origin == DrawingOrigin.MODIFIED);
        if (!loaded) load();
        // The image bytes come from the current context, looked up by the index given to setStyle,
        // which is 0 until set.
        return context.getImageData(index);
    }

    @Override
    public void setContext(DrawingGroup s) {
        context = s;
    }

    @Override
    public DrawingGroup getContext() {
        return context;
    }

    @Override
    public void setX(double newx) {
        if (origin == DrawingOrigin.ORIGINAL) {
            if (!loaded) load();
            origin = DrawingOrigin.MODIFIED;
        }
        // The fractional part is dropped, so 3.9 is stored as 3.
        x = (int) newx;
    }

    @Override
    public void setY(double newy) {
        if (origin == DrawingOrigin.ORIGINAL) {
            if (!loaded) load();
            origin = DrawingOrigin.MODIFIED;
        }
        y = (int) newy;
    }

    @Override
    public double getWidth() {
        if (!loaded) load();
        return width;
    }

    @Override
    public double getHeight() {
        if (!loaded) load();
        return height;
    }

    @Override
    public DrawingRecord getRecord() {
        return parent;
    }

    @Override
    public ShapeContainer getEntry() {
        if (!loaded) load();
        // An unmodified shape returns the container loaded from the document.
        if (origin == DrawingOrigin.ORIGINAL) {
            return getDrawing();
        } else {
            Assertions.check(false);
            return defaultRecord;
        }
    }
}
