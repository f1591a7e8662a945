/*
 * Stand-in for the in-house HTTP client's request type (a type only, as the signatures use it).
 */
package didihttp;

public class Request {
}
