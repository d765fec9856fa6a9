/*
 * Token that also keeps the TypeKey2 parsed from the same name it passes to its superclass.
 */
package com.android.mltcode.paycertificationapi;

public final class NamedValueType extends BaseToken {
    public final TypeKey2 valueType;
    public NamedValueType(String valueMemberName, int index, boolean canHaveDefaultValue) {
        super(valueMemberName, index, canHaveDefaultValue);
        // A null name yields a null valueType without calling parse.
        this.valueType = valueMemberName == null ? null : TypeKey2.parse(valueMemberName);
    }
    public TypeKey2 getValueType() {
        return this.valueType;
    }
}
