package evhevutil;

/**
 * Riding-log helper of the EV/HEV screens. Its one caller (MultiRoleHandler's home log row) only
 * constructs it; no member is called, so none is written.
 */
public final class RenbeRiaHelper {
}
