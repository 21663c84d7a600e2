package qrread;

/**
 * Kept by the QR notes screen (QrReadNotesFragment.notesHelper); nothing in the screen uses it
 * yet.
 */
public final class QrReadNotesHelper {
}
