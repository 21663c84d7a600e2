package evhevutil;

/**
 * Created by the EV home's riding-log row tap (MultiRoleHandler) before it opens a log, and dropped
 * at once. Nothing in the tree reads it or shows that creating it does any work, so it holds none.
 */
public final class RenbeRiaHelper {
}
