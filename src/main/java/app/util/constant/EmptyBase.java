/*
 * Declares a final RxBufferConfig subclass with no members of its own.
 */
package app.util.constant;

import app.config.RxBufferConfig;

public final class EmptyBase extends RxBufferConfig {
}
