/*
 * Mutable holder for a content type, raw payload, name, maximum length and status code. Setters
 * return this so calls chain. The name has only a getter, and statusCode and maxLength are read
 * only through their public fields.
 */
package com.android.mltcode.paycertificationapi;

public class Packet {
		public String contentType;
		public byte[] payload;
		public String name;
		public int maxLength;
		public int statusCode;
		
		
		public String getName() {
			return name;
		}

		public byte[] getPayload() {
			return payload;
		}

	
		public String getContentType() {
			return contentType;
		}

		public Packet setStatusCode(int statusCode) {
			this.statusCode = statusCode;
			return this;
		}

		public Packet setPayload(byte[] payload) {
			this.payload = payload;
			return this;
		}

	
		public Packet setMaxLength(int maxLength) {
			this.maxLength = maxLength;
			return this;
		}

		public Packet setContentType(String contentType) {
			this.contentType = contentType;
			return this;
		}

	

}
