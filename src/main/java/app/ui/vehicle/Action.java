package app.ui.vehicle;

/**
 * A function that can be executed.
 */
public interface Action {
  /**
   * Single no-argument callback; with one abstract method it can be written as a lambda.
   */
  void execute();
}
