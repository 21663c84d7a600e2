/*
 * Probes once, at class load, whether the text-to-speech service class can be loaded, and exposes
 * the answer as a constant flag.
 */
package calveria.ark.assistant.framework.impl;

class Component {
    public static final boolean DEPENDENCY_TEXT_TO_SPEECH_SERVICE = findClassByClassName();

    private Component() {
        // This is a constant class, no instances.
    }

    private static boolean findClassByClassName() {
        try {
            Class.forName("calveria.ark.assistant.api.CalveriaTextToSpeechService");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
