package calveria.ark.assistant.common;

/**
 * Output channel used by {@link Logger} to print a log message.
 */
public interface ILogChannel {
  /**
   * Called with the message's level and tag. How the message is output is up to the
   * implementation.
   */
  void print(int level, String tag, String msg);
}
