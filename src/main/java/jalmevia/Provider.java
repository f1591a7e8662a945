/*
 * Supplies a single integer value on request.
 */
package jalmevia;

public interface Provider {
    int getValue();
}
