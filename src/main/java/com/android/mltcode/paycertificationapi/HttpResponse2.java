package com.android.mltcode.paycertificationapi;

import com.azure.core.http.HttpHeader;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * An HTTP response.
 */
public final class HttpResponse2 {
  public final int statusCode;
  public final List<HttpHeader> headers;
  public final int contentLength;
  @Nullable public final InputStream stream;
  @Nullable public final byte[] bodyBytes;

  /** Creates an empty HTTP response. */
  public HttpResponse2(int statusCode, List<HttpHeader> headers) {
    // Bodyless response: length -1 marks it unknown and both body fields are null.
    this(statusCode, headers, -1, null);
  }

  public HttpResponse2(int statusCode, List<HttpHeader> headers, byte[] bodyBytes) {
    this.statusCode = statusCode;
    this.headers = headers;
    // Taken from the array, so a null bodyBytes throws NullPointerException.
    this.contentLength = bodyBytes.length;
    this.bodyBytes = bodyBytes;
    this.stream = null;
  }

  public HttpResponse2(
      int statusCode,
      List<HttpHeader> headers,
      int contentLength,
      InputStream stream) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = contentLength;
    this.stream = stream;
    // Stream responses never hold bytes, so getBytes() returns null for them.
    this.bodyBytes = null;
  }

  /** Returns the headers. */
  public final List<HttpHeader> getHeaders() {
    // A read-only view; later changes to the backing list still show through it.
    return Collections.unmodifiableList(headers);
  }

  /** Returns the content length or -1 if it's unknown. */
  public final int getContentLength() {
    return contentLength;
  }

  /** Returns the status code. */
  public final int getStatusCode() {
    return statusCode;
  }

  /** Returns the body of the HTTP response as an {@link InputStream}. */
  @Nullable
  public final InputStream getStream() {
    // Prefers the stream; otherwise each call wraps bodyBytes in a fresh stream that reads from
    // the start.
    return stream != null ? stream : (bodyBytes != null ? new ByteArrayInputStream(bodyBytes) : null);
  }
  
  /** Returns the body of the HTTP response as array of bytes. */
  @Nullable
  public final byte[] getBytes() {
    return bodyBytes;
  }
}
