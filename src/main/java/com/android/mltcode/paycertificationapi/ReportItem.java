package com.android.mltcode.paycertificationapi;

/**
 * A report item
 */
public class ReportItem {

    /** The item name */
    public String name;

    /** The source of the item */
    public String source;

    /** The report item type */
    public String kind;

    /** The report level */
    public int level;

    
    /**
     * Create a report item.
     * 
     * @param name the name
     * @param source the source
     * @param kind the kind
     * @param level the level of the item
     */
    public ReportItem(String name, String source, String kind, int level) {
        // No argument is checked, so a null name, source or kind is stored and passed on
        // unchanged.
        this.name = name;
        this.source = source;
        this.kind = kind;
        this.level = level;
    }

    /**
     * Write the report item.
     * 
     * @param receiver the receiver of the report events
     */
    public void writeTo(BaseClassVisitor receiver) {
        // The fields are public and mutable, so whatever values they hold at call time are sent,
        // in the order name, source, kind, level.
        receiver.visitItem(this.name, this.source, this.kind, this.level);
    }

}
