/*
 * Holds a block's start, end and optional handler positions with a type string, plus two lists of
 * reference visitors. encode reports the block to a CodeVisitor and then each reference.
 * setItemsTag gives every reference one shared access value before encoding.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public class RecordGroup {
    public List<AccessVisitor> references2;
    public List<AccessVisitor> references;
    public ItemsPool start;
    public ItemsPool end;
    public ItemsPool handler;
    public String type;

    public RecordGroup(ItemsPool start, ItemsPool end, ItemsPool handler, String type) {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.type = type;
    }

    public void encode(CodeVisitor visitor) {
        int size;
        // A null handler is passed on as a null label rather than dereferenced.
        visitor.visitBlock(this.start.getLabel(), this.end.getLabel(), this.handler == null ? null : this.handler.getLabel(), this.type);
        // Items in references are reported first with true, then those in references2 with false;
        // each item then accepts whatever visitBlockReference returns.
        if (this.references != null && (size = this.references.size()) > 0) {
            for (int i = 0; i < size; i++) {
                AccessVisitor item = this.references.get(i);
                item.accept(visitor.visitBlockReference(item.access, item.typeRef, item.descriptor, true));
            }
        }
        if (this.references2 != null) {
            int size2 = this.references2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                AccessVisitor item2 = this.references2.get(i2);
                item2.accept(visitor.visitBlockReference(item2.access, item2.typeRef, item2.descriptor, false));
            }
        }
    }

    /**
     * Both lists get the same access value; e.g. tag 3 shifts to 0x300 and yields 0x42000300.
     */
    void setItemsTag(int initialItemTag) {
        // 0x42 in the top byte, the given index in the middle bits
        int access = (initialItemTag << 8) | 1107296256;
        if (this.references != null) {
            int size = this.references.size();
            for (int i = 0; i < size; i++) {
                this.references.get(i).access = access;
            }
        }
        if (this.references2 != null) {
            int size2 = this.references2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                this.references2.get(i2).access = access;
            }
        }
    }
}
