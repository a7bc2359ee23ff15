// Stands in for OkHttp's HTTP versions of a status line.
package net;

public enum HttpVersion {
    HTTP_1_0,
    HTTP_1_1
}
