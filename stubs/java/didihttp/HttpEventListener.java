/*
 * Stand-in for the in-house HTTP client's event listener type (a type only, as the signatures use it).
 */
package didihttp;

public interface HttpEventListener {
}
