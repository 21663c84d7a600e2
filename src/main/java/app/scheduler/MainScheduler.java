/*
 * Concrete, empty SchedulerConfig subclass; MainThreadHolder creates its one shared instance.
 */
package app.scheduler;

import app.config.SchedulerConfig;

public final class MainScheduler extends SchedulerConfig {
}
