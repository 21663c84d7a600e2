/*
 * Three load phases, declared in the order ready, running, completed.
 */
package app.ui.vehicle;

public enum LoadState {
  READY,
  RUNNING,
  COMPLETED
}
