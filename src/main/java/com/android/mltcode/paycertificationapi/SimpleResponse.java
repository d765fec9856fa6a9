/*
 * Fixed holder for a request, status code, headers and a typed body value.
 */
package com.android.mltcode.paycertificationapi;

public class SimpleResponse<T> implements HttpResponse3<T> {
   public final HttpRequest request;
   public final int statusCode;
   public final HeaderMap headers;
   public final T value;

   public SimpleResponse(HttpRequest request, int statusCode, HeaderMap headers, T value) {
      this.request = request;
      this.statusCode = statusCode;
      this.headers = headers;
      this.value = value;
   }

   @Override
   public HeaderMap getHeaders() {
      return this.headers;
   }

   @Override
   public HttpRequest getRequest() {
      return this.request;
   }

   @Override
   public int getStatusCode() {
      return this.statusCode;
   }

   @Override
   public T getValue() {
      return this.value;
   }

   /**
    * Copies the request, status and headers from another response, so a body can be replaced by a
    * converted value of another type. For example, a String response with status 200 becomes a
    * SimpleResponse<Integer> with the same status and headers.
    */
   public SimpleResponse(HttpResponse3<?> response, T value) {
      this.request = response.getRequest();
      this.statusCode = response.getStatusCode();
      this.headers = response.getHeaders();
      this.value = value;
   }
}
