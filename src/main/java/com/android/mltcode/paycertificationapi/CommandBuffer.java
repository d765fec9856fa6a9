/*
 * Collects commands around a PathBuilder and replays them to a Visitor. The size setters pass
 * straight to the builder, and addItem queues commands in insertion order.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.util.ArrayList;

public class CommandBuffer {
    public ArrayList items;
    public PathBuilder builder;

    public CommandBuffer(PathBuilder builder) {
        this.builder = builder;
        this.items = new ArrayList();
    }

    public void setWidth(int width) {
        this.builder.setWidth(width);
    }

    public void setHeight(int height) {
        this.builder.setHeight(height);
    }

    public void setLength(int length) {
        this.builder.setLength(length);
    }

    public void setOffset(int offset) {
        this.builder.setOffset(offset);
    }

    public void addItem(Command item) {
        this.items.add(item);
    }

    /**
     * The builder is always visited before any command, then each queued command follows in the
     * order it was added; an IOException from the visitor stops the walk.
     */
    public void accept(Visitor visitor) throws IOException {
        visitor.visitBuilder(this.builder);
        for (Command command : (ArrayList<Command>) this.items) {
            visitor.visitCommand(command);
        }
    }
}
