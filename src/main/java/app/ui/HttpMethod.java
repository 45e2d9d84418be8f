/*
 * Lists the three request methods a caller can choose between.
 */
package app.ui;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
