/*
 * Lets Room persist FunctionType as its constant name; restoring uses valueOf, which throws
 * IllegalArgumentException for any unknown stored string.
 */
package com.telnevio.smartv3.db.converter

import androidx.room.TypeConverter

import com.telnevio.smartv3.dto.FunctionType

class FunctionTypeConverter {
    @TypeConverter
    fun fromFunctionType(type: FunctionType): String {
        return type.name
    }

    @TypeConverter
    fun toFunctionType(value: String): FunctionType {
        return FunctionType.valueOf(value)
    }
}
