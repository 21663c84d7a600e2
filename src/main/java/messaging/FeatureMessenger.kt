package messaging

import prompt.Prompter

/** What the voice feature lends the other features: its prompter, set when the bridge opens. */
object FeatureMessenger {
    var prompter: Prompter? = null
}
