/*
 * Another empty final subclass of RxBufferConfig, the same shape as EmptyBase.
 */
package app.util.constant;

import app.config.RxBufferConfig;

public final class EmptyMarker extends RxBufferConfig {
}
