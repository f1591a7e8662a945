/*
 * A final class whose only member is a private constructor, so other classes cannot create
 * instances.
 */
package xcrash;

public final class XCrashUtil {
    private XCrashUtil() {
    }
}
