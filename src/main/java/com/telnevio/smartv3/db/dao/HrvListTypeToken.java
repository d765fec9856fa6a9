/*
 * Captures the generic type List<? extends Hrv> so Gson can deserialize Hrv lists.
 */
package com.telnevio.smartv3.db.dao;

import com.google.gson.reflect.TypeToken;
import com.telnevio.smartv3.db.entity.Hrv;

import java.util.List;

public final class HrvListTypeToken extends TypeToken<List<? extends Hrv>> {

}
