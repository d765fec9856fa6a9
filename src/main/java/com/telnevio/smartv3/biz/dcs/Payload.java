/*
 * Serializable type that adds nothing to JsonFieldContainer.
 */
package com.telnevio.smartv3.biz.dcs;

import com.telnevio.smartv3.model.JsonFieldContainer;

import java.io.Serializable;

public class Payload extends JsonFieldContainer implements Serializable {
}
